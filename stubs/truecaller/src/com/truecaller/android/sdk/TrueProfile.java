// Stand-in for the Truecaller SDK 2.x (sign-in), which is not served here: the device is not usable unless a test sets a profile.
package com.truecaller.android.sdk;

public class TrueProfile {
  public String firstName;
  public String lastName;
  public String phoneNumber;
  public String gender;
  public String street;
  public String city;
  public String zipcode;
  public String countryCode;
  public String facebookId;
  public String twitterId;
  public String email;
  public String url;
  public String avatarUrl;
  public boolean isTrueName;
  public boolean isAmbassador;
  public String companyName;
  public String jobTitle;
  public String payload;
  public String signature;
  public String signatureAlgorithm;
  public String requestNonce;
  public boolean isSimChanged;
  public String verificationMode;
  public long verificationTimestamp;
}
