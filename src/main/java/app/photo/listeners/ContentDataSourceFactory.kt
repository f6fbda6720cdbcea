/*
 * Supplies media3 with a data source by returning the single ContentDataSource passed in at
 * construction, the same instance on every call.
 */
package app.photo.listeners

import androidx.media3.datasource.ContentDataSource
import androidx.media3.datasource.DataSource

class ContentDataSourceFactory(private val fileDataSource: ContentDataSource) : DataSource.Factory {
    override fun createDataSource(): DataSource {
        return fileDataSource
    }
}
