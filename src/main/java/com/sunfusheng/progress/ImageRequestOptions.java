package com.sunfusheng.progress;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Typed wrapper over RequestOptions. Each setter forwards to a base method and casts the result
 * back, so chained calls keep the ImageRequestOptions type instead of falling back to
 * BaseRequestOptions.
 */
public final class ImageRequestOptions extends RequestOptions implements Cloneable {

    // Shared instances, created on first use.
    private static ImageRequestOptions centerCropOptions;
    private static ImageRequestOptions fitCenterOptions;
    private static ImageRequestOptions centerInsideOptions;
    private static ImageRequestOptions noTransformOptions;
    private static ImageRequestOptions noAnimationOptions;
    private static ImageRequestOptions circleCropOptions;

    @NonNull
    @CheckResult
    public static ImageRequestOptions centerCropTransform() {
        // Built on the first call only. Every later call returns the same object, which was passed
        // through lockedCopyFinal once when it was created.
        if (centerCropOptions == null) {
            centerCropOptions = new ImageRequestOptions().autoCloneCenter().lockedCopyFinal();
        }
        return centerCropOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions fitCenterTransform() {
        if (fitCenterOptions == null) {
            fitCenterOptions = new ImageRequestOptions().autoCloneInside().lockedCopyFinal();
        }
        return fitCenterOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions centerInsideTransform() {
        if (centerInsideOptions == null) {
            centerInsideOptions = new ImageRequestOptions().noAnimate().lockedCopyFinal();
        }
        return centerInsideOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions noTransformation() {
        if (noTransformOptions == null) {
            noTransformOptions = new ImageRequestOptions().autoCloneNoTransform().lockedCopyFinal();
        }
        return noTransformOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions noAnimation() {
        if (noAnimationOptions == null) {
            noAnimationOptions = new ImageRequestOptions().autoCloneNoAnimate().lockedCopyFinal();
        }
        return noAnimationOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions circleCropTransform() {
        if (circleCropOptions == null) {
            circleCropOptions = new ImageRequestOptions().autoCloneNoMemory().lockedCopyFinal();
        }
        return circleCropOptions;
    }

    /**
     * Unlike the shared instances above, this and each factory below build a fresh instance on
     * every call. The caller owns the result and may keep changing it.
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions override(@IntRange(from = 0L) int width, @IntRange(from = 0L) int height) {
        return new ImageRequestOptions().setOverrideSize(width, height);
    }

    /**
     * The accepted range is 0.0 to 1.0 inclusive. Values outside it are not rejected here.
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions sizeMultiplier(
            @FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        return (new ImageRequestOptions()).setSizeMultiplierValue(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions frameOf(@IntRange(from = 0L) long frameTimeMicros) {
        return (new ImageRequestOptions()).setFrameTime(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return (new ImageRequestOptions()).setEncodeFormatValue(format);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions priorityOf(@NonNull Priority priority) {
        return (new ImageRequestOptions()).setPriorityValue(priority);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions decodeFormatOf(@NonNull DecodeFormat format) {
        return (new ImageRequestOptions()).setDecodeFormatValue(format);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions signatureOf(@NonNull Key key) {
        return (new ImageRequestOptions()).setOptionKey(key);
    }

    /**
     * T ties the option to its value at compile time, so an Option<Integer> cannot be given a
     * String through this factory.
     */
    @NonNull
    @CheckResult
    public static <T> ImageRequestOptions option(@NonNull Option<T> option, @NonNull T value) {
        return (new ImageRequestOptions()).setOption(option, value);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (new ImageRequestOptions()).setDiskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions downsample(
            @NonNull DownsampleStrategy strategy) {
        return (new ImageRequestOptions()).setDownsampleStrategy(strategy);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
        return (new ImageRequestOptions()).setResourceClass(resourceClass);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        return (new ImageRequestOptions()).setTransformation(transformation);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions placeholderOf(@Nullable Drawable drawable) {
        return (new ImageRequestOptions()).setPlaceholder(drawable);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        return (new ImageRequestOptions()).setOnlyFromCache(skipMemoryCache);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions errorOf(@Nullable Drawable drawable) {
        return (new ImageRequestOptions()).setFallback(drawable);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions placeholderOf(@DrawableRes int id) {
        return (new ImageRequestOptions()).setPlaceholder(id);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions errorOf(@DrawableRes int id) {
        return (new ImageRequestOptions()).setFallback(id);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions timeOf(@IntRange(from = 0L) int timeout) {
        return (new ImageRequestOptions()).setTimeout(timeout);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions priorityOf(@IntRange(from = 0L) int count) {
        return (new ImageRequestOptions()).setMaxRetry(count);
    }

    /**
     * Quality is bounded from 0 to 100, inclusive at both ends.
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions compressionOf(@IntRange(from = 0L, to = 100L) int quality) {
        return (new ImageRequestOptions()).setCompressionQuality(quality);
    }

    // Overrides of the base options delegate to the typed methods further below.
    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions e(int width, int height) {
        return setOverrideSize(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions a(@IntRange(from = 0L) long frameTimeMicros) {
        return setFrameTime(frameTimeMicros);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions a(@NonNull Bitmap.CompressFormat format) {
        return setEncodeFormatValue(format);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions a(@NonNull Priority priority) {
        return setPriorityValue(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions a(@NonNull DecodeFormat format) {
        return setDecodeFormatValue(format);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions a(@NonNull Key key) {
        return setOptionKey(key);
    }

    /**
     * The base signature is raw, so the option and value types are unchecked here. A mismatched
     * pair compiles and is passed on to setOption as is.
     */
    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions a(@NonNull Option option, @NonNull Object value) {
        return setOption(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions a(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return setDiskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions a(@NonNull DownsampleStrategy strategy) {
        return setDownsampleStrategy(strategy);
    }

    /**
     * Java picks the a(...) overload from the argument's static type. A Class argument lands here,
     * while a Transformation goes to the overload below, and an array goes to a(Transformation[]).
     */
    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions a(@NonNull Class resourceClass) {
        return setResourceClass(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions a(@NonNull Transformation transformation) {
        return setTransformation(transformation);
    }

    /**
     * The two one-argument Transformation overloads, a and b, reach different typed methods: a
     * goes to setTransformation and b goes to setTransform. Swapping them changes which base
     * method runs.
     */
    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions b(@NonNull Transformation transformation) {
        return setTransform(transformation);
    }

    /**
     * With a Class argument the letters cross over: a(Class, Transformation) goes to setTransform
     * and b(Class, Transformation) goes to setTransformation.
     */
    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions a(@NonNull Class resourceClass, @NonNull Transformation transformation) {
        return setTransform(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions b(@NonNull Class resourceClass, @NonNull Transformation transformation) {
        return setTransformation(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions a(@NonNull Transformation[] transformations) {
        return setTransformation(transformations);
    }

    @Override
    @Deprecated
    @NonNull
    @CheckResult
    public BaseRequestOptions b(@NonNull Transformation[] transformations) {
        return setTransformations(transformations);
    }

    /**
     * The single-int overloads are told apart only by letter. a is placeholder, b is error, c is
     * fallback, d is timeout, e is quality and f is retry count. Calling the wrong letter silently
     * sets a different value.
     */
    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions a(@DrawableRes int id) {
        return setPlaceholder(id);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions c(@Nullable Drawable drawable) {
        return setPlaceholder(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions a(boolean skipMemoryCache) {
        return setSkipMemoryCache(skipMemoryCache);
    }

    /**
     * b(boolean) and c(boolean) are separate settings, animate and noAnimate, and they forward to
     * different base methods.
     */
    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions b(boolean animate) {
        return setAnimate(animate);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions b(@DrawableRes int id) {
        return setError(id);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions c(boolean noAnimate) {
        return setNoAnimate(noAnimate);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions d(@Nullable Drawable drawable) {
        return setError(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions c(@DrawableRes int id) {
        return setFallback(id);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions e(@Nullable Drawable drawable) {
        return setFallback(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions d(boolean skipMemoryCache) {
        return setOnlyFromCache(skipMemoryCache);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions a(@Nullable Resources.Theme theme) {
        return setTheme(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions d(int timeout) {
        return setTimeout(timeout);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions f(@IntRange(from = 0L) int count) {
        return setMaxRetry(count);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions e(@IntRange(from = 0L, to = 100L) int quality) {
        return setCompressionQuality(quality);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions b(
            @FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        return setSizeMultiplierValue(sizeMultiplier);
    }

    /**
     * This accepts options of any BaseRequestOptions subtype. apply casts only the returned
     * object, not the argument.
     */
    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions b(@NonNull BaseRequestOptions options) {
        return apply(options);
    }

    /**
     * clone() goes through autoClone and so through the base no-argument e(). The result is an
     * ImageRequestOptions only because autoClone casts it.
     */
    @Override
    @CheckResult
    public Object clone() {
        return autoClone();
    }

    /**
     * This overrides the base e(), but autoClone calls super.e() directly. Routing clone() and e()
     * through autoClone therefore does not loop back here.
     */
    @Override
    @CheckResult
    public BaseRequestOptions e() {
        return autoClone();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions i() {
        return autoCopy();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions j() {
        return autoCopyUnlocked();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions k() {
        return noAnimate();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions l() {
        return noTransform();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions m() {
        return autoCloneCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions n() {
        return autoCloneFit();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions o() {
        return autoCloneInside();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions p() {
        return autoCloneCircle();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions q() {
        return autoCloneNoTransform();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions r() {
        return autoCloneNoAnimate();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions s() {
        return autoCloneNoMemory();
    }

    @Override
    @NonNull
    public BaseRequestOptions t() {
        return lockedCopy();
    }

    @Override
    @NonNull
    public BaseRequestOptions u() {
        return lockedCopyFinal();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setOverrideSize(int width, int height) {
        // Every typed method calls super.X, never this.X. The single-letter overrides above call
        // these typed methods, so switching to this.X would recurse until the stack overflows. The
        // cast holds only while the base method returns an object of this runtime class. Any other
        // type throws ClassCastException here.
        return (ImageRequestOptions) super.e(width, height);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setSizeMultiplierValue(
            @FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        return (ImageRequestOptions) super.b(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setFrameTime(@IntRange(from = 0L) long frameTimeMicros) {
        return (ImageRequestOptions) super.a(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setEncodeFormatValue(
           @NonNull Bitmap.CompressFormat format) {
        return (ImageRequestOptions) super.a(format);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setPriorityValue(@NonNull Priority priority) {
        return (ImageRequestOptions) super.a(priority);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setDecodeFormatValue(@NonNull DecodeFormat format) {
        return (ImageRequestOptions) super.a(format);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setOptionKey(@NonNull Key key) {
        return (ImageRequestOptions) super.a(key);
    }

    @NonNull
    @CheckResult
    public <T> ImageRequestOptions setOption(@NonNull Option<T> option, @NonNull T value) {
        return (ImageRequestOptions) super.a(option, value);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setDiskCacheStrategy(
            @NonNull DiskCacheStrategy diskCacheStrategy) {
        return (ImageRequestOptions) super.a(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setDownsampleStrategy(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.a(strategy);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setResourceClass(@NonNull Class<?> resourceClass) {
        return (ImageRequestOptions) super.a(resourceClass);
    }

    @NonNull
    @CheckResult
    public <T> ImageRequestOptions setTransform(@NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        return (ImageRequestOptions) super.a(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setTransformation(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.a(transformation);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setTransform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.b(transformation);
    }

    @NonNull
    @CheckResult
    public <T> ImageRequestOptions setTransformation(@NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        return (ImageRequestOptions) super.b(resourceClass, transformation);
    }

    @Deprecated
    @SafeVarargs
    @NonNull
    @CheckResult
    final public ImageRequestOptions setTransformations(@NonNull Transformation<Bitmap>... transformations) {
        // Note the plural name: this deprecated form forwards to base b(...), while
        // setTransformation(...) below forwards to base a(...).
        return (ImageRequestOptions) super.b(transformations);
    }

    /**
     * A single Transformation argument resolves to the non-varargs setTransformation overload, not
     * to this one. Java prefers fixed-arity methods during overload resolution.
     */
    @SafeVarargs
    @NonNull
    @CheckResult
    final public ImageRequestOptions setTransformation(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageRequestOptions) super.a(transformations);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setSkipMemoryCache(boolean flag) {
        return (ImageRequestOptions) super.a(flag);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setPlaceholder(@DrawableRes int id) {
        return (ImageRequestOptions) super.a(id);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setPlaceholder(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.c(drawable);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setAnimate(boolean animate) {
        return (ImageRequestOptions) super.b(animate);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setError(@DrawableRes int id) {
        return (ImageRequestOptions) super.b(id);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setNoAnimate(boolean noAnimate) {
        return (ImageRequestOptions) super.c(noAnimate);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setError(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.d(drawable);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setFallback(@DrawableRes int id) {
        return (ImageRequestOptions) super.c(id);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setFallback(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.e(drawable);
    }

    /**
     * The parameter is named skipMemoryCache, but this forwards to base d(boolean), which is a
     * different method from the a(boolean) used by setSkipMemoryCache.
     */
    @NonNull
    @CheckResult
    public ImageRequestOptions setOnlyFromCache(boolean skipMemoryCache) {
        return (ImageRequestOptions) super.d(skipMemoryCache);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setTheme(@Nullable Resources.Theme theme) {
        return (ImageRequestOptions) super.a(theme);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setTimeout(int timeout) {
        return (ImageRequestOptions) super.d(timeout);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setCompressionQuality(@IntRange(from = 0L, to = 100L) int quality) {
        return (ImageRequestOptions) super.e(quality);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setMaxRetry(@IntRange(from = 0L) int count) {
        return (ImageRequestOptions) super.f(count);
    }

    @CheckResult
    public ImageRequestOptions autoClone() {
        return (ImageRequestOptions) super.e();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (ImageRequestOptions) super.b(options);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions autoCopy() {
        return (ImageRequestOptions) super.i();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions autoCopyUnlocked() {
        return (ImageRequestOptions) super.j();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions noAnimate() {
        return (ImageRequestOptions) super.k();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions noTransform() {
        return (ImageRequestOptions) super.l();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions autoCloneCenter() {
        return (ImageRequestOptions) super.m();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions autoCloneFit() {
        return (ImageRequestOptions) super.n();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions autoCloneInside() {
        return (ImageRequestOptions) super.o();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions autoCloneCircle() {
        return (ImageRequestOptions) super.p();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions autoCloneNoTransform() {
        return (ImageRequestOptions) super.q();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions autoCloneNoAnimate() {
        return (ImageRequestOptions) super.r();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions autoCloneNoMemory() {
        return (ImageRequestOptions) super.s();
    }

    /**
     * lockedCopy and lockedCopyFinal forward to different base methods, t() and u(). The shared
     * instances at the top are all finished with lockedCopyFinal.
     */
    @NonNull
    public ImageRequestOptions lockedCopy() {
        return (ImageRequestOptions) super.t();
    }

    @NonNull
    public ImageRequestOptions lockedCopyFinal() {
        return (ImageRequestOptions) super.u();
    }
}
