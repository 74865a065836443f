package app.filecache;

//TextEncoding 的 switch 序号映射表
public abstract class EncodingSwitchMapper {

    /**
     * Indexed by TextEncoding ordinal. Only Ascii maps to 1; every other constant stays 0.
     */
    public static final int[] SWITCH_MAP = new int[TextEncoding.values().length];

    static {
        SWITCH_MAP[TextEncoding.Ascii.ordinal()] = 1;
    }
}
