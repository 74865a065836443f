package app.filecache;

//Encoding 的 switch 序号映射表
public abstract class EncodingSwitchMapper {

    /**
     * Indexed by Encoding ordinal. Only Ascii maps to 1; every other constant stays 0.
     */
    public static final int[] $SwitchMap$app$filecache$Encoding = new int[TextEncoding.values().length];

    static {
        $SwitchMap$app$filecache$Encoding[TextEncoding.Ascii.ordinal()] = 1;
    }
}
