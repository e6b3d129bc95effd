/*
 * Holds the state for a red packet result screen as private Live holders. Two of them come from
 * this instance's NewUserRepository, and the rest are built with no arguments.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import android.text.SpannableStringBuilder
import com.renrilin.stepward.module.dialog.newUser.NewUserRepository
import com.renrilin.stepward.module.main.bean.NewPeopleReward
import com.telravik.tool.base.live.Live
import com.telravik.tool.base.viewmodel.AbstractViewModel

class RedPacketResultViewModel : AbstractViewModel() {

    private val repository: NewUserRepository = NewUserRepository()

    /**
     * Property initializers run in declaration order, so repository must stay declared above this
     * line; moved below it, repository would still be null here.
     */
    private val newPeopleReward: Live<NewPeopleReward> = repository.getNewPeopleReward()

    /**
     * Also taken once from the repository at construction, like newPeopleReward.
     */
    private val redPacketTitle: Live<String> = repository.getRedPacketTitle()

    private val redPacketMessage: Live<String> = Live()

    private val buttonText: Live<String> = Live()

    private val buttonVisible: Live<Boolean> = Live()

    private val closeVisible: Live<Boolean> = Live()

    private val amountText: Live<String> = Live()

    private val amountVisibility: Live<Int> = Live()

    private val highlightedText: Live<SpannableStringBuilder> = Live()

    private val imageResId: Live<Int> = Live()

    /**
     * Pairs a string with a flag, mirroring the pair kept by RedPacketViewModel.
     */
    private val pendingReward: Live<Pair<String, Boolean>> = Live()
}
