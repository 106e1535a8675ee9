/*
 * Extends Glide's RequestOptions so that every builder call returns ImageRequestOptions instead of
 * the base type, and callers can keep chaining without casts. Calls pass through three layers.
 * Static factories create an instance and call one typed method. Each base override forwards to a
 * typed setX or applyX method. Each typed method calls the matching super method and casts the
 * result back. Six static fields hold shared option sets, built on first request and switched to
 * auto-clone mode. The casts rely on the base methods returning either the receiver or a clone of
 * it, and both have this runtime class.
 */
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
        // through applyAutoClone once when it was created.
        if (centerCropOptions == null) {
            centerCropOptions = new ImageRequestOptions().applyCenterCrop().applyAutoClone();
        }
        return centerCropOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions fitCenterTransform() {
        // This uses the same lazy pattern as centerCropTransform. Because the shared object is
        // auto-cloned, a chain such as fitCenterTransform().override(100) gets a changed copy from
        // Glide, and the shared fit-center set stays as it was built.
        if (fitCenterOptions == null) {
            fitCenterOptions = new ImageRequestOptions().applyFitCenter().applyAutoClone();
        }
        return fitCenterOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions centerInsideTransform() {
        if (centerInsideOptions == null) {
            centerInsideOptions = new ImageRequestOptions().applyCenterInside().applyAutoClone();
        }
        return centerInsideOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions noTransformation() {
        // Unlike the other shared sets, which each add one transformation, this one is built with
        // dontTransform, so it carries no transformation at all.
        if (noTransformOptions == null) {
            noTransformOptions = new ImageRequestOptions().applyDontTransform().applyAutoClone();
        }
        return noTransformOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions noAnimation() {
        // This shared set only turns animation off. Combining it with another set through apply
        // works on a clone, because the set is auto-cloned.
        if (noAnimationOptions == null) {
            noAnimationOptions = new ImageRequestOptions().applyDontAnimate().applyAutoClone();
        }
        return noAnimationOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions circleCropTransform() {
        // This is built through applyCircleCrop, which is the required form. The optional form is
        // optionalCircleCrop.
        if (circleCropOptions == null) {
            circleCropOptions = new ImageRequestOptions().applyCircleCrop().applyAutoClone();
        }
        return circleCropOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions overrideOf(@IntRange(from = 0L) int width, @IntRange(from = 0L) int height) {
        // Unlike the shared transforms above, each factory call from here on builds a fresh,
        // unlocked instance that the caller owns, so later setters change that same object in
        // place. Example: overrideOf(300, 200) asks Glide to load at 300 by 200 pixels instead of
        // the target view's size.
        return new ImageRequestOptions().setOverrideSize(width, height);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions sizeMultiplierOf(
            @FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        // The @FloatRange annotation is only a lint hint and is not checked here. The value goes
        // to super.sizeMultiplier unchanged, so 0.5f asks Glide for half the target size.
        return (new ImageRequestOptions()).setSizeMultiplierValue(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions frameOf(@IntRange(from = 0L) long frameTimeMicros) {
        // The time is in microseconds, matching Glide's frame option. It picks which frame to
        // decode when the source is a video.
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
        // Glide mixes the key into its memory and disk cache keys. Two loads of the same model
        // with different signatures are therefore cached separately.
        return (new ImageRequestOptions()).setSignature(key);
    }

    @NonNull
    @CheckResult
    public static <T> ImageRequestOptions option(@NonNull Option<T> option, @NonNull T value) {
        // T ties the value to the option's own type, so an Option<Boolean> only accepts a Boolean
        // value at compile time.
        return (new ImageRequestOptions()).setOption(option, value);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (new ImageRequestOptions()).setDiskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions downsampleOf(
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
        return (new ImageRequestOptions()).setSkipMemoryCache(skipMemoryCache);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions errorOf(@Nullable Drawable drawable) {
        return (new ImageRequestOptions()).setError(drawable);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions placeholderOf(@DrawableRes int id) {
        // This overload sits beside placeholderOf(Drawable). An int resource id selects this one.
        // A literal null can only match the Drawable form, because an int cannot be null. The same
        // rule applies to the two errorOf overloads.
        return (new ImageRequestOptions()).setPlaceholder(id);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions errorOf(@DrawableRes int id) {
        return (new ImageRequestOptions()).setError(id);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions timeOf(@IntRange(from = 0L) int timeout) {
        // The name differs from the base method timeout, but the value flows through setTimeout to
        // super.timeout unchanged.
        return (new ImageRequestOptions()).setTimeout(timeout);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions overrideOf(@IntRange(from = 0L) int size) {
        // overrideOf(150) produces the same requested size as overrideOf(150, 150).
        return (new ImageRequestOptions()).setOverrideSize(size);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions compressionOf(@IntRange(from = 0L, to = 100L) int quality) {
        // The quality passes to the base encodeQuality. The 0 to 100 bound comes only from the
        // annotation, so this code does not clamp it.
        return (new ImageRequestOptions()).setCompressionQuality(quality);
    }

    // Overrides of the base options delegate to the typed methods further below.
    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions override(int width, int height) {
        // Each override keeps the base signature but narrows the return type, which Java allows as
        // a covariant return. Code holding a plain RequestOptions reference still reaches these
        // forwarders through dynamic dispatch.
        return setOverrideSize(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions frame(@IntRange(from = 0L) long frameTimeMicros) {
        return setFrameTime(frameTimeMicros);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return setEncodeFormatValue(format);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions priority(@NonNull Priority priority) {
        return setPriorityValue(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions format(@NonNull DecodeFormat format) {
        return setDecodeFormatValue(format);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions signature(@NonNull Key key) {
        return setSignature(key);
    }

    /**
     * Y ties the value to the option's type, as in the base set(Option, Y) and in setOption.
     */
    @Override
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return setOption(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return setDiskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return setDownsampleStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions decode(@NonNull Class<?> resourceClass) {
        return setResourceClass(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return setTransformation(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // The optional form lets Glide skip the transformation for resource types it cannot apply
        // it to. The plain transform marks it as required.
        return setOptionalTransform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // This is the class-specific variant: the transformation applies only to resources of the
        // given class.
        return setOptionalTransform(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return setTransformation(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // Several transformations are handed on as one array and applied together by the base
        // transform. No @SafeVarargs appears here because the annotation lives on the final
        // setTransformation method it forwards to.
        return setTransformation(transformations);
    }

    @Override
    @Deprecated
    @NonNull
    @CheckResult
    public ImageRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        return setTransformations(transformations);
    }

    /**
     * The single-int setters are placeholder, error, fallback, timeout, encodeQuality and
     * override(int), which sets a square size.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions placeholder(@DrawableRes int id) {
        return setPlaceholder(id);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions placeholder(@Nullable Drawable drawable) {
        return setPlaceholder(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return setSkipMemoryCache(skipMemoryCache);
    }

    /**
     * useAnimationPool(boolean) and useUnlimitedSourceGeneratorsPool(boolean) are separate
     * settings, and they forward to different base methods.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions useAnimationPool(boolean flag) {
        return setUseAnimationPool(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions error(@DrawableRes int id) {
        return setError(id);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return setUseUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions error(@Nullable Drawable drawable) {
        return setError(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions fallback(@DrawableRes int id) {
        return setFallback(id);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions fallback(@Nullable Drawable drawable) {
        return setFallback(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions onlyRetrieveFromCache(boolean flag) {
        // The typed method is named setOnlyFromCache. With true, Glide loads only what it finds in
        // a cache and does not fetch from the source.
        return setOnlyFromCache(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions theme(@Nullable Resources.Theme theme) {
        // A null theme is accepted and passed to the base method as is.
        return setTheme(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions timeout(int timeout) {
        return setTimeout(timeout);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions override(@IntRange(from = 0L) int size) {
        return setOverrideSize(size);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions encodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
        return setCompressionQuality(quality);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions sizeMultiplier(
            @FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        return setSizeMultiplierValue(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Merges another options object into this one through the base apply. Because the
        // parameter is BaseRequestOptions<?>, a plain RequestOptions can be merged too. The cast
        // holds because the base returns this object, or a clone of it in auto-clone mode.
        return (ImageRequestOptions) super.apply(options);
    }

    /**
     * The result is an ImageRequestOptions only because the base clone() copies this runtime
     * class; it is cast here.
     */
    @Override
    @CheckResult
    public ImageRequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions disallowHardwareConfig() {
        // Forwards to applyDisallowHardwareConfig, which stops Glide from decoding into hardware
        // bitmaps for this request.
        return applyDisallowHardwareConfig();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions optionalCenterCrop() {
        // This is the optional counterpart of centerCrop, with the same optional-versus-required
        // split described for optionalTransform.
        return applyOptionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions centerInside() {
        return applyCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions optionalCenterInside() {
        return applyOptionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions centerCrop() {
        return applyCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions optionalFitCenter() {
        return applyOptionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions fitCenter() {
        return applyFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions optionalCircleCrop() {
        return applyOptionalCircleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions dontTransform() {
        // dontTransform clears any transformation set earlier in the chain. Calling it after
        // centerCrop therefore leaves no crop in place.
        return applyDontTransform();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions dontAnimate() {
        // dontAnimate stops loaded resources from animating. It has no effect on transformations
        // or sizes.
        return applyDontAnimate();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions circleCrop() {
        return applyCircleCrop();
    }

    @Override
    @NonNull
    public ImageRequestOptions lock() {
        // Unlike the other methods, lock and autoClone carry no @CheckResult. The base lock marks
        // and returns the receiver itself, so ignoring the result loses nothing.
        return applyLock();
    }

    @Override
    @NonNull
    public ImageRequestOptions autoClone() {
        // Forwards to applyAutoClone, the same call each shared static instance receives once when
        // it is built.
        return applyAutoClone();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setOverrideSize(int width, int height) {
        // Every typed method calls super.X, never this.X. The overrides above call
        // these typed methods, so switching to this.X would recurse until the stack overflows. The
        // cast holds only while the base method returns an object of this runtime class. Any other
        // type throws ClassCastException here.
        return (ImageRequestOptions) super.override(width, height);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setSizeMultiplierValue(
            @FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        // The base method receives the multiplier unchanged. The cast back to this class is what
        // lets sizeMultiplier and sizeMultiplierOf return ImageRequestOptions.
        return (ImageRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setFrameTime(@IntRange(from = 0L) long frameTimeMicros) {
        // Both frame(long) and frameOf(long) reach the base frame method through this method.
        return (ImageRequestOptions) super.frame(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setEncodeFormatValue(
           @NonNull Bitmap.CompressFormat format) {
        return (ImageRequestOptions) super.encodeFormat(format);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setPriorityValue(@NonNull Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setDecodeFormatValue(@NonNull DecodeFormat format) {
        return (ImageRequestOptions) super.format(format);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setSignature(@NonNull Key key) {
        return (ImageRequestOptions) super.signature(key);
    }

    @NonNull
    @CheckResult
    public <T> ImageRequestOptions setOption(@NonNull Option<T> option, @NonNull T value) {
        // super.set is named explicitly. Calling set here would land on the override above, which
        // calls this method again.
        return (ImageRequestOptions) super.set(option, value);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setDiskCacheStrategy(
            @NonNull DiskCacheStrategy diskCacheStrategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setDownsampleStrategy(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.downsample(strategy);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setResourceClass(@NonNull Class<?> resourceClass) {
        // The base decode records which resource class the request should produce, for example
        // Bitmap instead of Drawable.
        return (ImageRequestOptions) super.decode(resourceClass);
    }

    @NonNull
    @CheckResult
    public <T> ImageRequestOptions setOptionalTransform(@NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        return (ImageRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setTransformation(@NonNull Transformation<Bitmap> transformation) {
        // This method is the required single-transformation path. setOptionalTransform just below
        // is the optional one, and both forward to different base methods.
        return (ImageRequestOptions) super.transform(transformation);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setOptionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.optionalTransform(transformation);
    }

    @NonNull
    @CheckResult
    public <T> ImageRequestOptions setTransformation(@NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        return (ImageRequestOptions) super.transform(resourceClass, transformation);
    }

    @Deprecated
    @SafeVarargs
    @NonNull
    @CheckResult
    final public ImageRequestOptions setTransformations(@NonNull Transformation<Bitmap>... transformations) {
        // Note the plural name: this deprecated form forwards to base transforms(...), while
        // setTransformation(...) below forwards to base transform(...).
        return (ImageRequestOptions) super.transforms(transformations);
    }

    @SafeVarargs
    @NonNull
    @CheckResult
    final public ImageRequestOptions setTransformation(@NonNull Transformation<Bitmap>... transformations) {
        // Several transformations passed here reach the base transform as one array and are
        // applied together, in the order given.
        return (ImageRequestOptions) super.transform(transformations);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setSkipMemoryCache(boolean flag) {
        return (ImageRequestOptions) super.skipMemoryCache(flag);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setPlaceholder(@DrawableRes int id) {
        // The id is an Android drawable resource. It is resolved when the placeholder is shown,
        // not here.
        return (ImageRequestOptions) super.placeholder(id);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setPlaceholder(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setUseAnimationPool(boolean flag) {
        return (ImageRequestOptions) super.useAnimationPool(flag);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setError(@DrawableRes int id) {
        // Like setPlaceholder(int), this takes a resource id. setError(Drawable) takes a ready
        // drawable instead.
        return (ImageRequestOptions) super.error(id);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setUseUnlimitedSourceGeneratorsPool(boolean flag) {
        return (ImageRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setError(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.error(drawable);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setFallback(@DrawableRes int id) {
        // The fallback, unlike the error drawable, is the one Glide shows when the model itself is
        // null.
        return (ImageRequestOptions) super.fallback(id);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setFallback(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.fallback(drawable);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setOnlyFromCache(boolean flag) {
        return (ImageRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setTheme(@Nullable Resources.Theme theme) {
        return (ImageRequestOptions) super.theme(theme);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setTimeout(int timeout) {
        // The value passes straight to the base timeout and has no range check on this side.
        return (ImageRequestOptions) super.timeout(timeout);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setCompressionQuality(@IntRange(from = 0L, to = 100L) int quality) {
        return (ImageRequestOptions) super.encodeQuality(quality);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions setOverrideSize(@IntRange(from = 0L) int size) {
        // The single value becomes both width and height, so setOverrideSize(64) requests a 64 by
        // 64 load.
        return (ImageRequestOptions) super.override(size);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions applyDisallowHardwareConfig() {
        // disallowHardwareConfig and applyDisallowHardwareConfig are the two entry points, and
        // both reach the base method only through this line.
        return (ImageRequestOptions) super.disallowHardwareConfig();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions applyOptionalCenterCrop() {
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions applyCenterInside() {
        return (ImageRequestOptions) super.centerInside();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions applyOptionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions applyCenterCrop() {
        // centerCropTransform builds its shared instance through this method before switching it
        // to auto-clone.
        return (ImageRequestOptions) super.centerCrop();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions applyOptionalFitCenter() {
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions applyFitCenter() {
        return (ImageRequestOptions) super.fitCenter();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions applyOptionalCircleCrop() {
        return (ImageRequestOptions) super.optionalCircleCrop();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions applyDontTransform() {
        // noTransformation uses this method to build its shared instance.
        return (ImageRequestOptions) super.dontTransform();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions applyDontAnimate() {
        return (ImageRequestOptions) super.dontAnimate();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions applyCircleCrop() {
        // circleCropTransform and circleCrop both come here. Only the static factory caches the
        // result.
        return (ImageRequestOptions) super.circleCrop();
    }

    /**
     * The shared instances at the top are all finished with applyAutoClone.
     */
    @NonNull
    public ImageRequestOptions applyLock() {
        // Once locked, the object makes Glide reject further plain changes with an
        // IllegalStateException. The exception is an object in auto-clone mode, which clones
        // instead.
        return (ImageRequestOptions) super.lock();
    }

    @NonNull
    public ImageRequestOptions applyAutoClone() {
        // In Glide, auto-clone also locks the object, and each later mutating call works on a
        // clone instead. That keeps the six static instances unchanged. Calling this on an object
        // already locked without auto-clone throws an IllegalStateException.
        return (ImageRequestOptions) super.autoClone();
    }
}
