package org.maplibre.android.style.sources

/**
 * 表示返回给 MapLibre 地图引擎的切片数据。
 * 作为一个密封类，它封装了数据和格式元信息。
 */
sealed class TileData {
    companion object {
        /** 切片数据格式：MVT (Mapbox Vector Tile) 矢量切片 */
        internal const val FORMAT_MVT = 0
    }

    /**
     * MVT 矢量切片数据。
     * @param data 切片的字节数组数据。
     */
    class Mvt(val data: ByteArray) : TileData()

    /**
     * 内部使用：获取字节数组和格式代码。
     */
    internal val bytes: ByteArray
        get() = when (this) {
            is Mvt -> data
        }

    /**
     * Each subclass maps to one format code, so a new subclass needs a branch in both exhaustive
     * whens.
     */
    internal val formatId: Int
        get() = when (this) {
            is Mvt -> FORMAT_MVT
        }
}
