/*
 * Declares a marker annotation with no members that is kept at run time for reflection.
 */
package com.bytedance.retrofit2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeAnnotation {
}
