package app.history.db

/**
 * 数据库操作接口
 */
interface HistoryDao {
    //插入或替换列表中的历史记录
    suspend fun insert(list: List<HistoryEntity>)

    //查询全部历史记录，降序,存在的
    suspend fun getAll(): List<HistoryEntity>

    //按 time 删除某个历史记录项
    suspend fun delete(entity: HistoryEntity)

    //查询某个历史记录
    suspend fun find(content: String, speed: Int, platform: Int, voiceType: String, skill: String): HistoryEntity?

}
