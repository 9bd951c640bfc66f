// Stands in for the Moloco SDK's internal ScreenData: a type the library fragments cast to.
package com.moloco.sdk.common_adapter_internal;

public class ScreenData {
}
