/*
 * Builds an id label by prefixing the integer with "biz_", so 42 gives "biz_42".
 */
package app.filecache;

public abstract class BizIdFormatter {

    public static final String format(int id) {
        return "biz_" + id;
    }

}
