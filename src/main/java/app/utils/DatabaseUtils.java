package app.utils;

import android.content.Context;

import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import com.litesuits.orm.LiteOrm;

import com.peltenia.ptphoto.StringDecoder;

import java.util.List;

/**
 * 数据库常用操作工具类
 * 简化数据库操作，提供常用的数据库操作方法
 */
public class DatabaseUtils {
    public static LiteOrm db;

    /**
     * 初始化数据库
     */
    public static void init(Context context, String packageName) {
        String dbName = packageName + StringDecoder.decode("", "");
        if (db == null) {
            db = LiteOrm.newSingleInstance(context, dbName);
            db.setDebugged(true);
        }
    }

    /**
     * 删除指定表中的记录
     *
     * @param clazz 实体类类型
     * @param where 删除条件
     * @param values 条件中的值
     * @return 删除的记录数
     */
    public static <T> int deleteWhere(Class<T> clazz, String where, String[] values) {
        WhereBuilder whereBuilder = new WhereBuilder(clazz);
        return db.delete(clazz, whereBuilder.where(where + StringDecoder.decode("", ""), values));
    }

    /**
     * 查询所有数据
     * @param clazz 实体类类型
     * @param <T> 数据类型
     * @return 查询结果列表
     */
    public static <T> List<T> queryAll(Class<T> clazz) {
        return db.query(clazz);
    }

    /**
     * 条件查询
     * @param clazz 实体类类型
     * @param where 查询条件
     * @param values 条件中的值
     * @param <T> 数据类型
     * @return 查询结果列表
     */
    public static <T> List<T> queryWhere(Class<T> clazz, String where, String[] values) {
        QueryBuilder<T> queryBuilder = new QueryBuilder<>(clazz);
        return db.query(queryBuilder.where(where + StringDecoder.decode("", ""), values));
    }

    /**
     * 插入数据
     * @param entity 要插入的实体对象
     * @param <T> 数据类型
     */
    public static <T> void insert(T entity) {
        db.insert(entity);
    }

    /**
     * 更新数据
     * @param entity 要更新的实体对象
     * @param <T> 数据类型
     */
    public static <T> void update(T entity) {
        db.update(entity, ConflictAlgorithm.Replace);
    }

    /**
     * 获取数据库实例
     * @return 数据库实例
     */
    public static LiteOrm getDb() {
        return db;
    }
}
