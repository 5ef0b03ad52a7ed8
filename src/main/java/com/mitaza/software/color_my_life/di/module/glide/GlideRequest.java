/*
 * Lets a Glide load chain keep the GlideRequest type from start to finish. Each override forwards
 * to the RequestBuilder or BaseRequestOptions method with the same signature, which updates this
 * builder's options, and then casts the returned builder back. The casts hold because the parent
 * returns either this object or a clone of it, and clone keeps the runtime class. The constructors
 * are package-private, so only code in this package creates instances, either fresh from a Glide,
 * RequestManager and Context, or as a copy of an existing builder with a new transcode class.
 */
package com.mitaza.software.color_my_life.di.module.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * RequestBuilder whose chained methods return GlideRequest instead of RequestBuilder.
 */
@SuppressWarnings("unused")
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements
          Cloneable {
  /**
   * Copies the request state of other into a builder that produces transcodeClass;
   * getDownloadOnlyRequest uses this to turn the current request into one that yields a File.
   */
  GlideRequest(@NonNull Class<TranscodeType> transcodeClass,
            @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Starts a builder with default options bound to the given Glide instance, RequestManager and
   * Context.
   */
  GlideRequest(@NonNull Glide glide,
            @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass,
            @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @NonNull
  @Override
  @CheckResult
  protected GlideRequest<File> getDownloadOnlyRequest() {
    // Keeps this request's model and options, then applies DOWNLOAD_ONLY_OPTIONS so the copy
    // caches source data on disk at low priority and skips the memory cache. RequestBuilder calls
    // this hook for its download paths.
    return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
    // Scales the target size before decoding, so 0.5 on a 400x300 view decodes at 200x150; values
    // below 0 or above 1 throw IllegalArgumentException.
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(
            boolean useUnlimitedSourceGeneratorsPool) {
    // When true, source fetches run on a pool without a thread limit instead of the default source
    // pool.
    return (GlideRequest<TranscodeType>)
              super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> useAnimationPool(boolean useAnimationPool) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(useAnimationPool);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
    // When true, a load that misses both the memory and disk caches fails instead of fetching the
    // source.
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(
            @NonNull DiskCacheStrategy diskCacheStrategy) {
    // DiskCacheStrategy.NONE, for example, turns off the disk cache for this request, so a memory
    // miss means a full fetch.
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
    // Shown while the load runs; the int overload below takes a resource id instead, and the later
    // call of the two replaces the earlier one.
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
    // Shown when the model is null, whereas error is shown when a non-null load fails; without a
    // fallback, a null model shows the error image, or else the placeholder.
    return (GlideRequest<TranscodeType>) super.fallback(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.fallback(resourceId);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.error(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.error(resourceId);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
    // Affects only the memory cache; disk caching still follows diskCacheStrategy.
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> override(int width, int height) {
    // Forces a size in pixels instead of the target's measured size; override(size) below is the
    // square case, so 100 gives 100x100.
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> override(int size) {
    return (GlideRequest<TranscodeType>) super.override(size);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
    // The Key becomes part of the cache key, so changing the signature makes earlier cached
    // results miss.
    return (GlideRequest<TranscodeType>) super.signature(signature);
  }

  @CheckResult
  @NonNull
  @Override
  public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) {
    return (GlideRequest<TranscodeType>) super.set(option, y);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> clazz) {
    return (GlideRequest<TranscodeType>) super.decode(clazz);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(format);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> encodeQuality(int quality) {
    // Used together with encodeFormat when transformed bitmaps are written to the disk cache.
    return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> frame(long frameTimeMicros) {
    // Picks the video frame at this time in microseconds, so 2 seconds is 2_000_000.
    return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
    return (GlideRequest<TranscodeType>) super.format(format);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    // Hardware bitmaps keep their pixels out of reach of the CPU, so this is needed when code must
    // read or draw into the result.
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> timeout(int timeout) {
    // Timeout in milliseconds for HTTP loads made by Glide's default URL fetcher.
    return (GlideRequest<TranscodeType>) super.timeout(timeout);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    // The optional forms are skipped for resource types with no matching transformation, while the
    // plain forms below mark the transformation as required.
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> centerCrop() {
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> fitCenter() {
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> centerInside() {
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> circleCrop() {
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  @SuppressWarnings({"unchecked", "varargs"})
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> transform(
            @NonNull Transformation<Bitmap>... transformations) {
    // Combines the transformations into one and applies them in the given order, for example a
    // crop followed by a rounding step.
    return (GlideRequest<TranscodeType>) super.transform(transformations);
  }

  @SuppressWarnings({"unchecked", "varargs"})
  @CheckResult
  @Deprecated
  @NonNull
  @Override
  public GlideRequest<TranscodeType> transforms(
            @NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.transforms(transformations);
  }

  @SuppressWarnings("CheckResult")
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> optionalTransform(
            @NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
  }

  @SuppressWarnings("CheckResult")
  @CheckResult
  @NonNull
  @Override
  public <Y> GlideRequest<TranscodeType> optionalTransform(
            @NonNull Class<Y> transcodeClass,
            @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(transcodeClass, transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> transcodeClass,
            @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(transcodeClass, transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> dontTransform() {
    // Removes the transformations set so far and also stops into(ImageView) from adding one based
    // on the view's scale type.
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> dontAnimate() {
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
    // Merges requestOptions into this builder; values set in requestOptions override those already
    // set here.
    return (GlideRequest<TranscodeType>) super.apply(requestOptions);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> transition(
            @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

  @SuppressWarnings("CheckResult")
  @NonNull
  @Override
  public GlideRequest<TranscodeType> listener(
            @Nullable RequestListener<TranscodeType> requestListener) {
    // Replaces every listener added so far, and null clears them all; addListener below appends
    // instead.
    return (GlideRequest<TranscodeType>) super.listener(requestListener);
  }

  @SuppressWarnings("CheckResult")
  @NonNull
  @Override
  public GlideRequest<TranscodeType> addListener(
            @Nullable RequestListener<TranscodeType> requestListener) {
    return (GlideRequest<TranscodeType>) super.addListener(requestListener);
  }

  @SuppressWarnings("CheckResult")
  @NonNull
  @Override
  public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
    // When this request fails, errorBuilder is started in its place and its result goes to the
    // same target.
    return (GlideRequest<TranscodeType>) super.error(errorBuilder);
  }

  @SuppressWarnings("CheckResult")
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
    // Runs thumbnailRequest alongside the main request and shows its result until the main request
    // finishes.
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
  }

  @SafeVarargs
  @SuppressWarnings({"varargs", "unchecked"})
  @CheckResult
  @NonNull
  @Override
  public final GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType>... thumbnailRequests) {
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequests);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
    // Loads the same model at this fraction of the target size as a thumbnail, so 0.1 on a 500x500
    // target gives 50x50; values outside 0 to 1 throw IllegalArgumentException.
    return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Object model) {
    // Accepts any model a registered ModelLoader can handle; the typed overloads below narrow the
    // argument.
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.load(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable String s) {
    return (GlideRequest<TranscodeType>) super.load(s);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer id) {
    // The id names a raw or drawable resource, resolved through the request's context.
    return (GlideRequest<TranscodeType>) super.load(id);
  }

  @SuppressWarnings("CheckResult")
  @CheckResult
  @Deprecated
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable URL url) {
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable byte[] bytes) {
    // Unless set earlier, loading bytes turns off the disk cache and skips the memory cache, since
    // the data has no stable key.
    return (GlideRequest<TranscodeType>) super.load(bytes);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> clone() {
    // Gives an independent copy, so a preconfigured builder can be reused without later calls
    // changing it.
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
