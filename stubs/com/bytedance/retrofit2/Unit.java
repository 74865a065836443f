// Stands in for the ByteDance retrofit fork's Unit: when the parsing of a service method started and ended
// (SystemClock.uptimeMillis), as ServiceMethod records it.
package com.bytedance.retrofit2;

final class Unit {
    long startMillis;
    long endMillis;
}
