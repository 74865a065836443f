/*
 * Maps each ResourceFormat ordinal to a fixed case number, ORIGIN to 1 and ZIP to 2, so the cases
 * do not depend on declaration order.
 */
package app.filecache;

//ResourceFormat 的 switch 序号映射表
public abstract class ResourceFormatMapper {

    public static final int[] SWITCH_MAP = new int[ResourceFormat.values().length];

    static {
        SWITCH_MAP[ResourceFormat.ORIGIN.ordinal()] = 1;
        SWITCH_MAP[ResourceFormat.ZIP.ordinal()] = 2;
    }
}
