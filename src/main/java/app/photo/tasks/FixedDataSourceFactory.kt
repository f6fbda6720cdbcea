/*
 * Supplies Media3 with one fixed data source: every createDataSource call returns the instance
 * given at construction.
 */
package app.photo.tasks

import androidx.media3.datasource.BaseDataSource
import androidx.media3.datasource.DataSource

class FixedDataSourceFactory(
    private val fileDataSource: BaseDataSource
) : DataSource.Factory {
    override fun createDataSource(): DataSource {
        return fileDataSource
    }
}
