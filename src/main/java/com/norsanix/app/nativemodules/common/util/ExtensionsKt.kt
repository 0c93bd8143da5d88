/*
 * Extension helpers for views, images, text, booleans and LiveData. The image helpers scale a
 * drawable to the screen width through the ImageView matrix, load circle-cropped bitmaps through
 * Glide with an optional border painted on a Canvas, and open a single image in a full-screen
 * viewer. The margin getters and setters cast layoutParams to MarginLayoutParams, so they need a
 * parent that supplies margin-capable params. The delay helpers post runnables on the view itself,
 * and getDistinct relays a LiveData through a MediatorLiveData that skips repeated values.
 */
package com.norsanix.app.nativemodules.common.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Base64
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.google.android.material.snackbar.Snackbar
import com.norsanix.app.R
import com.norsanix.app.nativemodules.common.ui.widget.photo_view_layout.StfalconImageViewer
import java.util.Locale
import kotlin.math.min

/**
 * View Extensions
 */

internal inline fun atLeast(level: Int): Boolean {
    // True when the device SDK is at or above level; for example, level 21 on an SDK 30 device
    // gives true.
    return level <= Build.VERSION.SDK_INT
}

/**
 * Only MATRIX gets the width-fit scale, with no translation, so the image stays anchored top-left.
 * The view's context must be an Activity or the cast throws. Example: a 1080 px screen and a 540
 * px drawable give a ratio of 2.0.
 */
fun ImageView.cropTop(scaleType: ImageView.ScaleType) {
    setScaleType(scaleType);

    if (scaleType == ImageView.ScaleType.MATRIX) {
        // With no drawable this returns early and skips invalidate.
        val drawable = drawable ?: return;
        val matrix = this.imageMatrix;

        val screenWidth = DisplayMetrics().also {
            (context as Activity).windowManager.defaultDisplay.getMetrics(it);
        }.widthPixels;
        val scaleRatio = screenWidth / drawable.intrinsicWidth.toFloat();
        // setScale replaces whatever scale or translation the matrix held before.
        matrix.setScale(scaleRatio, scaleRatio);

        // Assigning through the setter makes the view take the scaled matrix before the relayout.
        this.imageMatrix = matrix;
        requestLayout();
    }
    invalidate();
}

/**
 * Same width fit, but postScale multiplies onto the current matrix, so a second call on a 2.0
 * ratio yields 4.0. The scale type is set before the drawable check and stays MATRIX even when
 * there is no drawable.
 */
fun ImageView.cropTopTheImage(){
    scaleType = ImageView.ScaleType.MATRIX;
    val matrix = this.imageMatrix;

    val drawable = drawable ?: return;

    val displayMetrics = DisplayMetrics();
    @Suppress("DEPRECATION")
    (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics);
    val screenWidth = displayMetrics.widthPixels;
    val scaleRatio = screenWidth / drawable.intrinsicWidth.toFloat();
    matrix.postScale(scaleRatio, scaleRatio);

    this.imageMatrix = matrix;
    requestLayout();

    invalidate();
}

/**
 * Glide decodes a bitmap and circle-crops it. The overridden target then wraps it in a circular
 * RoundedBitmapDrawable; a null resource clears the view's drawable.
 */
fun <T> AppCompatImageView.loadCircularImage(imageModel: T, borderWidth: Float = 0f, borderColor: Int = Color.WHITE) {
    val imageView = this;
    Glide.with(context).asBitmap().load(imageModel).apply(RequestOptions.circleCropTransform()).into(object : BitmapImageViewTarget(imageView) {
        public override fun setResource(resource: Bitmap?) {
            val roundDrawable = resource?.run {
                // The border bitmap is only built for a positive width.
                val bitmap = if (borderWidth > 0) createBitmapWithBorder(resource, borderWidth, borderColor) else resource;
                RoundedBitmapDrawableFactory.create(imageView.resources, bitmap).apply { isCircular = true }
            };
            imageView.setImageDrawable(roundDrawable);
        }
    });
}

/**
 * Blank strings open nothing; otherwise a one-image viewer starts at position 0 and animates from
 * imageView, loading through the caller's RequestManager.
 */
fun Context.openImage(image: String, imageView: ImageView, glide: RequestManager) {
    if (image.isNotBlank()) {
        StfalconImageViewer.Builder<String>(this, listOf(image)) { view, imageUrl -> glide.load(imageUrl).into(view) }.withStartPosition(0).withBackgroundColorResource(android.R.color.black)
                .withHiddenStatusBar(false).allowZooming(true).allowSwipeToDismiss(true).withTransitionFrom(imageView).show();
    }
}

/**
 * The output grows by twice the border per side. Example: 100x100 with border 4 gives 108x108,
 * centre (54,54) and radius 50; the stroke covers radii 48 to 52, inside the canvas edge at 54.
 */
private fun createBitmapWithBorder(bitmap: Bitmap, borderWidth: Float, borderColor: Int): Bitmap {
    // toInt truncates, so a 1.3 border gives 2, not 3.
    val borderOffset = (borderWidth * 2).toInt();
    val halfWidth = bitmap.width / 2;
    val halfHeight = bitmap.height / 2;
    val circleRadius = min(halfWidth, halfHeight).toFloat();
    val bmpWithBorder = Bitmap.createBitmap(bitmap.width + borderOffset, bitmap.height + borderOffset, Bitmap.Config.ARGB_8888);
    val cx = halfWidth + borderWidth;
    val cy = halfHeight + borderWidth;
    val paint = Paint();

    val canvas = Canvas(bmpWithBorder).apply {
        // Starts fully transparent so pixels outside the circle stay clear.
        drawARGB(0, 0, 0, 0);
        paint.isAntiAlias = true;
        paint.style = Paint.Style.FILL;
        drawCircle(cx, cy, circleRadius, paint);
    };

    // SRC_IN keeps bitmap pixels only where the filled circle already made the canvas opaque.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    canvas.drawBitmap(bitmap, borderWidth, borderWidth, paint);
    // Cleared so the ring is painted normally over the image.
    paint.xfermode = null;
    paint.style = Paint.Style.STROKE;
    paint.color = borderColor;
    paint.strokeWidth = borderWidth;
    canvas.drawCircle(cx, cy, circleRadius, paint);

    return bmpWithBorder;
}

/**
 * The gradient runs diagonally from the origin to (text width, textSize) and is clamped beyond.
 * Its width is measured from the current text, so later text changes keep the old span.
 */
fun TextView.setGradientColor(startColor: Int, endColor: Int) {
    setTextColor(startColor);
    paint.shader = LinearGradient(0f, 0f, paint.measureText(text.toString()), textSize, intArrayOf(startColor, endColor), floatArrayOf(0f, 1f), Shader.TileMode.CLAMP)
}

/**
 * Each margin helper throws when layoutParams is not a MarginLayoutParams.
 */
fun View.getStartMargin(): Int = (layoutParams as ViewGroup.MarginLayoutParams).marginStart;

fun View.setStartMargin(marginStart: Int) {
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams;
    layoutParams.marginStart = marginStart;
    // Reassigning layoutParams requests a layout so the new margin is applied.
    this.layoutParams = layoutParams;
}

fun View.getEndMargin(): Int = (layoutParams as ViewGroup.MarginLayoutParams).marginEnd;

fun View.setEndMargin(marginEnd: Int) {
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams;
    layoutParams.marginEnd = marginEnd;
    this.layoutParams = layoutParams;
}

fun View.getTopMargin(): Int = (layoutParams as ViewGroup.MarginLayoutParams).topMargin;

fun View.setTopMargin(topMargin: Int) {
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams;
    layoutParams.topMargin = topMargin;
    this.layoutParams = layoutParams;
}

fun View.getBottomMargin(): Int = (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin;

fun View.setBottomMargin(bottomMargin: Int) {
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams;
    layoutParams.bottomMargin = bottomMargin;
    this.layoutParams = layoutParams;
}

fun View.visible() {
    visibility = View.VISIBLE;
}

fun View.inVisible() {
    visibility = View.INVISIBLE;
}

fun View.gone() {
    visibility = View.GONE;
}

/**
 * Walks only the currently attached children. The reified cast throws ClassCastException if any
 * holder is not a T.
 */
inline fun <reified T : RecyclerView.ViewHolder> RecyclerView.forEachVisibleHolder(action: (T) -> Unit) {
    for (i in 0 until childCount) {
        action(getChildViewHolder(getChildAt(i)) as T);
    }
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

/**
 * The part of this view that is on screen, in its own coordinates.
 */
fun View.getLocalVisibleRect(): Rect = Rect().also { getLocalVisibleRect(it) }

/**
 * false uses GONE, so the view also gives up its layout space.
 */
fun View.shouldShow(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE;
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
    imm.hideSoftInputFromWindow(windowToken, 0);
}

/**
 * toggleSoftInput toggles, so if the keyboard is already open it may close; the EditText is not
 * focused here.
 */
fun EditText.showKeyBoard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
}

/**
 * Disables the view, then re-enables it after duration ms. Overlapping calls each post their own
 * re-enable, so the earliest one wins.
 */
fun View.makeDelay(duration: Long = 1000) {
    isEnabled = false;
    postDelayed({ isEnabled = true }, duration)
}

fun View.clickDelay() {
    isEnabled = false;
    postDelayed({ isEnabled = true }, 1500)
}

/**
 * The posted change is never cancelled and runs even if visibility was changed in the meantime.
 */
fun View.goneDelayed(duration: Long = 1500) {
    postDelayed({ visibility = View.GONE }, duration)
}

fun View.visibleDelayed() {
    postDelayed({ visibility = View.VISIBLE }, 1500)
}

/**
 * Malformed Base64 throws IllegalArgumentException; the bytes are read with the platform default
 * charset.
 */
fun String.base64ToString(): String = String(Base64.decode(this.toByteArray(), Base64.DEFAULT));

/**
 * Splits on single spaces, so runs of spaces survive as empty words; "hELLO wORLD" becomes "Hello
 * World".
 */
fun String.capitalizeWords(): String = split(" ").joinToString(" ") { it.lowercase(Locale.getDefault()).capitalize() }

/**
 * index may range from 0 to length, where length appends; outside that range insert throws.
 */
fun String.addCharAtIndex(char: Char, index: Int): String = StringBuilder(this).apply { insert(index, char) }.toString();

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this);

/**
 * Uses the system density, not the context's, and truncates: 10 at density 2.75 gives 27.
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt();

fun Int.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt();

fun Boolean.toOnOff(): String = this.toConditionalString("On", "Off");

fun Boolean.toYesOrNo(): String = if (this) "Yes" else "No";

fun Boolean.toConditionalString(either: String, or: String): String = if (this) either else or;

/**
 * Unknown types fall back to "Upvote".
 */
fun getNotificationTypeText(type: Int) = when (type) {
    Constants.NotificationStrip.ANSWER -> "Answer"
    Constants.NotificationStrip.UPVOTE -> "Upvote"
    Constants.NotificationStrip.HELPFUL -> "Helpful"
    else -> "Upvote"
};

/**
 * Unknown types fall back to "Unanswered".
 */
fun getFeedTypeText(type: Int) = when (type) {
    Constants.FeedType.ANSWERED -> "Answered"
    Constants.FeedType.UNANSWERED -> "Unanswered"
    Constants.FeedType.UNANSWERED_SIMILAR -> "UnansweredSimilar"
    else -> "Unanswered"
}

/**
 * The first value is always forwarded; later ones only when they differ by equals, so A, A, B
 * emits A, B. postValue delivers on the main thread, and rapid posts may collapse to the last.
 */
fun <T> LiveData<T>.getDistinct(): LiveData<T> {
    val distinctLiveData = MediatorLiveData<T>();
    distinctLiveData.addSource(this, object : Observer<T> {
        private var initialized = false;
        private var lastObj: T? = null;
        override fun onChanged(obj: T?) {
            if (!initialized) {
                initialized = true;
                lastObj = obj;
                distinctLiveData.postValue(obj);
            } else if ((obj == null && lastObj != null) || obj != lastObj) {
                lastObj = obj;
                distinctLiveData.postValue(obj);
            }
        }
    })
    return distinctLiveData;
}

/**
 * The tint is applied to whatever DrawableCompat.wrap returns.
 */
fun Drawable.updateTint(tint: Int) {
    DrawableCompat.wrap(this)?.apply { DrawableCompat.setTint(this, tint);}
}

fun View.updateVisibility(isVisible: Boolean){
    if (isVisible) visible()
    else gone()
}
/**
 * color is a resource id resolved through ContextCompat. mutate keeps the filter off drawables
 * shared with other views, and empty slots are skipped.
 */
fun TextView.setCompoundDrawableTintColor(@ColorRes color: Int) {
    compoundDrawablesRelative.forEach {
        it?.mutate()
        it?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
    }
}

/**
 * The receiver is the message. The Snackbar is shown with a black background, white text and up to
 * four lines, then returned.
 */
fun String.snackBar(view: View, length: Int = Snackbar.LENGTH_LONG) = Snackbar.make(view, this, length).apply {
    setBackgroundTint(ContextCompat.getColor(view.context, R.color.black));
    val tv = this.view.findViewById<TextView>(R.id.snackbar_text);
    tv?.maxLines = 4
    setTextColor(Color.WHITE);
    show();
}
