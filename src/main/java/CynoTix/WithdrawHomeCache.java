/*
 * Static holders for withdraw-home data: two shared lists and a response field that stays null
 * until it is assigned.
 */
package CynoTix;

import com.talvavan.power.data.drd.WithdrawHomeResponse;

import java.util.ArrayList;

public abstract class WithdrawHomeCache {
    public static final ArrayList itemList = new ArrayList();

    public static WithdrawHomeResponse withdrawHomeResponse;

    public static final ArrayList cachedItems = new ArrayList();
}
