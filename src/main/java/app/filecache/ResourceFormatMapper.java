package app.filecache;

//ResourceFormat 的 switch 序号映射表
public abstract class ResourceFormatMapper {

    /**
     * Indexed by ordinal: ORIGIN is 1 and ZIP is 2. Constants added later stay 0.
     */
    public static final int[] $SwitchMap$app$filecache$ResourceFormat = new int[ResourceFormat.values().length];

    static {
        $SwitchMap$app$filecache$ResourceFormat[ResourceFormat.ORIGIN.ordinal()] = 1;
        $SwitchMap$app$filecache$ResourceFormat[ResourceFormat.ZIP.ordinal()] = 2;
    }
}
