package org.maplibre.android.style.sources

/**
 * 自定义矢量切片数据提供者接口。
 */
interface CustomVectorTileProvider {
    /**
     * 根据给定的切片坐标异步获取切片数据。
     *
     * @param z 缩放级别
     * @param x X 坐标
     * @param y Y 坐标
     * @return 切片数据 [TileData]
     */
    suspend fun fetchTile(z: Int, x: Int, y: Int): TileData?
}
