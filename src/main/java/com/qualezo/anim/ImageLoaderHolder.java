/*
 * Lazily builds one Universal Image Loader configuration, uses it to initialise the library's
 * shared ImageLoader, and hands that loader out to callers. The first getLoader call creates the
 * holder with the given Context; later calls return the same loader and ignore their Context.
 */
package com.qualezo.anim;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.impl.LimitedAgeDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class ImageLoaderHolder {
	private ImageLoader loader;

    private static ImageLoaderHolder instance;

	public ImageLoaderHolder(Context ctx) {
        // Cache directory under the app's own storage area, at the relative path given.
        File cacheDir = StorageUtils
                .getOwnCacheDirectory(ctx, "myimage/Cache");
        // Limits: decoded images up to 400×400 in memory, five loader threads, a 204800-byte (200
        // KB) frequency-limited memory cache, a 5 MB disk cache of at most 100 files whose entries
        // expire after 86400000 ms (24 h), MD5-hashed file names, newest request first (LIFO), and
        // 5 s connect / 30 s read timeouts.
        ImageLoaderConfiguration.Builder configuration =
                new ImageLoaderConfiguration.Builder(
                        ctx).memoryCacheExtraOptions(400, 400)
                        .threadPoolSize(5)
                        .threadPriority(3)
                        .denyCacheImageMultipleSizesInMemory()
                        .memoryCache(new UsingFreqLimitedMemoryCache(204800))
                        .memoryCacheSize(204800)
                        .diskCacheSize(5242880)
                        .diskCache(new LimitedAgeDiskCache(cacheDir, 86400000L))
                        .diskCacheFileCount(100)
                        .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                        .tasksProcessingOrder(QueueProcessingType.LIFO)
                        .imageDownloader(new BaseImageDownloader(ctx, 5000, 30000));
		// ImageLoader is a library-wide singleton, so this init configures it for the whole
		// process.
		loader = ImageLoader.getInstance();
		loader.init(configuration.build());
	}

    public static ImageLoader getLoader(Context ctx) {
        if (instance == null) {
            instance = new ImageLoaderHolder(ctx);
        }
        return instance.loader;
    }
}
