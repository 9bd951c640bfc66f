/*
 * Contract for forms that expose their WithdrawRequest along with a validity check.
 */
package torsaRex;

import com.talvavan.power.data.ddr.WithdrawRequest;

public interface RequestProvider {
    WithdrawRequest getRequest();

    boolean isValid();
}
