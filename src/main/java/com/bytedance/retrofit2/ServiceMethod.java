/*
 * Turns a reflected service method into an invocable object. RequestFactory parses the method's
 * annotations, the generic return type is rejected if it contains a type variable or wildcard or
 * is void, and HttpServiceMethod builds the result.
 */
package com.bytedance.retrofit2;

import android.os.SystemClock;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

abstract class ServiceMethod {
	static ServiceMethod parseAnnotations(Retrofit retrofit, Method method, Unit unit) {
		// startMillis and endMillis bracket the parsing and the checks; if a check throws,
		// endMillis is not assigned here.
		unit.startMillis = SystemClock.uptimeMillis();
		RequestFactory requestFactory = RequestFactory.parseAnnotations(retrofit, method, unit);
		Type returnType = method.getGenericReturnType();
		if (Utils.hasTypeVariable(returnType)) {
			throw Utils.methodError(method,
					"Method return type must not include a type variable or wildcard: %s", returnType);
		}
		if (returnType == void.class) {
			throw Utils.methodError(method, "Service methods cannot return void.");
		}
		unit.endMillis = SystemClock.uptimeMillis();
		return HttpServiceMethod.create(retrofit, method, requestFactory);
	}

	abstract Object invoke(Object[] args);
}
