package app.history.db;

import i9.x_2;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * 数据库操作接口
 */
public interface HistoryDao {
    //按 time 删除列表中的历史记录
    Object  insert(List<HistoryEntity> users, Continuation<? super x_2> continuation);

    //查询全部历史记录，降序,存在的
    Object getAll(Continuation<? super List<HistoryEntity>> continuation);

    //插入或替换某个历史记录项
    Object delete(HistoryEntity entity, Continuation<? super x_2> continuation);

    //查询某个历史记录
    Object find(String content, int speed, int platform, String voiceType, String skill, Continuation<? super HistoryEntity> continuation);

}
