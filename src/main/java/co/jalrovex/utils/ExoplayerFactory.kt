/*
 * Builds the ExoPlayer media plumbing. The data source reads through a shared disk cache and falls
 * back to the network; the extractors are set up for MP3 and MP4 files. The application object
 * must implement ExoPlayerCacheProvider, or the cast throws ClassCastException.
 */
package co.jalrovex.utils

import android.content.Context

import co.jalrovex.presentation.ExoPlayerCacheProvider

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

object ExoplayerFactory {
    fun createDataSourceFactory(context: Context): DataSource.Factory =
        CacheDataSource.Factory()
            .setCache((context.applicationContext as ExoPlayerCacheProvider).cache)
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context, DefaultHttpDataSource.Factory()))
            .setCacheWriteDataSinkFactory(CacheDataSink.Factory().setCache((context.applicationContext as ExoPlayerCacheProvider).cache))
            .setCacheReadDataSourceFactory(FileDataSource.Factory())
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

    fun createExtractorsFactory(): ExtractorsFactory =
        DefaultExtractorsFactory()
            .setMp3ExtractorFlags(Mp3Extractor.FLAG_DISABLE_ID3_METADATA)
            .setMp4ExtractorFlags(Mp4Extractor.FLAG_WORKAROUND_IGNORE_EDIT_LISTS)
            .setFragmentedMp4ExtractorFlags(FragmentedMp4Extractor.FLAG_WORKAROUND_IGNORE_EDIT_LISTS)
}
