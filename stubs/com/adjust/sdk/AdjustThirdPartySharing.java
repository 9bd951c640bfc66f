// Stands in for the Adjust SDK's AdjustThirdPartySharing (not served here).
package com.adjust.sdk;

public class AdjustThirdPartySharing {
}
