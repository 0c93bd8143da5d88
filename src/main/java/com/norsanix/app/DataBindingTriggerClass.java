/*
 * Holds no members; its only content is the BindingBuildInfo annotation.
 */
package com.norsanix.app;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
