// Stands in for the ByteDance retrofit fork's @Enabled: a switch for the fork's network layer (the interface
// names it doNetworkLog); the stand-in sends it nowhere.
package api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Enabled {}
