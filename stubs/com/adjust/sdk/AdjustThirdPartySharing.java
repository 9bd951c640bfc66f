// Stands in for the Adjust SDK's AdjustThirdPartySharing.
package com.adjust.sdk;

public class AdjustThirdPartySharing {
}
