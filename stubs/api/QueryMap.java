// Stands in for the ByteDance retrofit fork's @QueryMap: the argument's pairs are the URL's query.
package api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface QueryMap {
    /** true: names and values are percent-encoded when sent; false: they are sent as given (already encoded). */
    boolean encode();
}
