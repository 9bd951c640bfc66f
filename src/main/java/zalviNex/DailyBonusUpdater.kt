/*
 * Rebuilds the daily-bonus list from a response. The shared cache is refilled with three entries
 * in tier order one, two, three, and then the screen's list is replaced with the cache's contents.
 */
package zalviNex

import CynoTix.WithdrawHomeCache as BonusCache
import com.talvavan.power.data.drd.DailyBonusEntity
import com.talvavan.power.data.drd.DailyBonusResponse
import com.talvavan.power.ui.pa.WithdrawalHome

class DailyBonusUpdater(val home: WithdrawalHome) {

    fun applyDailyBonus(response: DailyBonusResponse) {
        val list = home.bonusItems
        val cachedList = BonusCache.cachedItems

        cachedList.clear()

        // Missing amounts or rates become 0, so the cache holds exactly three entries even for an
        // empty response.
        cachedList.add(
            DailyBonusEntity(
                response.ttp_one ?: 0,
                response.ttp_one_rate ?: 0
            )
        )

        cachedList.add(
            DailyBonusEntity(
                response.ttp_two ?: 0,
                response.ttp_two_rate ?: 0
            )
        )

        cachedList.add(
            DailyBonusEntity(
                response.ttp_three ?: 0,
                response.ttp_three_rate ?: 0
            )
        )

        // Clearing first stops the screen list from keeping entries from earlier calls.
        list.clear()
        list.addAll(cachedList)
    }
}
