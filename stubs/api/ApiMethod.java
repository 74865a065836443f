// Stands in for the ByteDance retrofit fork's @ApiMethod: marks a method of a request interface (the stand-in
// needs no mark: com.bytedance.retrofit2.RequestFactory reads @Get or @Post).
package api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ApiMethod {}
