/*
 * Builds the "mine" page, showing the user's coin count, balance and feed ad, with entries for
 * withdrawal, settings, about, questions, feedback and adding a widget. onViewCreated binds every
 * view field and then calls initView, which attaches click handlers to those fields, so binding
 * must come first. Each handler records a tracking event and then opens another screen, either
 * through ARouter or through a helper. initData starts four loads on MineViewModel and observes
 * their results to fill the coin count and amount, toggle the widget coin row and show an ad. A
 * MessageBus message, or the page becoming visible, reloads the data; hiding the page destroys the
 * ad that showPlaqueAd loads, and onDestroy destroys both ads.
 */
package com.renrilin.stepward.module.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintHelper
import androidx.fragment.app.viewModels

import com.renrilin.stepward.R
import com.renrilin.stepward.base.fragment.BaseFragment
import com.renrilin.stepward.base.utils.navToCashBeanDetailWithOption
import com.alibaba.android.arouter.launcher.ARouter
import com.telravik.tool.core.bus.MessageBus
import com.telravik.tool.network.UrlHelper
import com.telravik.tool.utils.SpHelper
import com.telravik.tool.utils.Logger
import com.telravik.tool.utils.permission.PermissionGuideActivity
import com.book.step.StringDecoder
import com.xm.ark.ext.FlowAdHolder
import com.xm.ark.support.functions.FunctionEntrance

import unnamed.EventTracker
import unnamed.AdManager
import unnamed.AppConfig
import unnamed.click
import unnamed.gone
import unnamed.visible

class MineFrag : BaseFragment() {

    /**
     * Scoped to this fragment by viewModels(), so initData, the click handlers and
     * setUserVisibleHint all read and trigger the same instance.
     */
    private val viewModel by viewModels<MineViewModel>()

    private var coinLayout: ViewGroup? = null

    //设置按钮
    private var settingIcon: ImageView? = null

    //提现按钮
    private var withdrawLayout: ViewGroup? = null

    //我的余额金额
    private var amountText: TextView? = null

    //现金豆的数量
    private var cashBeanNumText: TextView? = null

    //信息流广告的容器
    private var flowAdContainer: ViewGroup? = null

    /**
     * Set by loadFlowAd and shown inside flowAdContainer; destroyed in onDestroy.
     */
    private var flowAd: FlowAdHolder? = null

    /**
     * Loaded by showPlaqueAd with no container; replaced on each plaqueAdEvent, and destroyed and
     * cleared when the page is hidden.
     */
    private var plaqueAd: FlowAdHolder? = null

    //是否正在加载信息流广告
    private var flowAdLoading = false

    private var feedbackLayout: ViewGroup? = null

    private var addWidgetLayout: ViewGroup? = null
    /**
     * Visible only while the view model's widget state is true.
     */
    private var widgetCoinLayout: LinearLayout? = null

    private var aboutUsLayout: ViewGroup? = null

    private var questionLayout: ViewGroup? = null

    /**
     * The add-widget entry is added to this helper only when the small card config is enabled.
     */
    private var layerOption: ConstraintHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_mine, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        withdrawLayout = view.findViewById(R.id.mine_layout_withdraw)
        settingIcon = view.findViewById(R.id.mine_iv_setting)
        coinLayout = view.findViewById(R.id.mine_layout_coin)
        amountText = view.findViewById(R.id.mine_tv_amount)
        flowAdContainer = view.findViewById(R.id.mine_layout_flow_ad)
        cashBeanNumText = view.findViewById(R.id.mine_tv_cash_bean_num)
        aboutUsLayout = view.findViewById(R.id.mine_layout_about_us)
        questionLayout = view.findViewById(R.id.mine_layout_question)
        feedbackLayout = view.findViewById(R.id.mine_layout_feedback)
        addWidgetLayout = view.findViewById(R.id.mine_layout_add_widget)
        layerOption = view.findViewById(R.id.layer_option)
        widgetCoinLayout = view.findViewById(R.id.ll_widget_coin)
        val tvMine: TextView = view.findViewById(R.id.mine_tv)
        tvMine.text = StringDecoder.decode("")
        val tvCash: TextView = view.findViewById(R.id.mine_my_cash)
        tvCash.text = StringDecoder.decode("")
        val tvWithdraw: TextView = view.findViewById(R.id.mine_tv_withdraw)
        tvWithdraw.text = StringDecoder.decode("")

        initView()
    }

    fun initView() {
        // When enabled, the entry is made visible and added to the layer helper; otherwise both
        // are left as they are.
        if (AppConfig.getInstance().getSmallCardConfig().isEnabled()) {
            addWidgetLayout?.visibility = View.VISIBLE
            layerOption?.addView(addWidgetLayout)
        }
        withdrawLayout.click {
            EventTracker.track(StringDecoder.decode(""))
            ARouter.getInstance()
                .build(StringDecoder.decode(""))
                .withInt(StringDecoder.decode(""), 0)
                .withBoolean(StringDecoder.decode(""), true)
                .navigation()
        }
        settingIcon.click {
            EventTracker.track(StringDecoder.decode(""))
            ARouter.getInstance().build(StringDecoder.decode("")).navigation()
        }
        coinLayout.click {
            EventTracker.track(StringDecoder.decode(""))
            context.navToCashBeanDetailWithOption(StringDecoder.decode(""), true, StringDecoder.decode(""))
        }
        aboutUsLayout.click {
            EventTracker.track(StringDecoder.decode(""))
            ARouter.getInstance().build(StringDecoder.decode("")).navigation()
        }
        feedbackLayout.click {
            onFeedbackClick()
        }
        questionLayout.click {
            EventTracker.track(StringDecoder.decode(""))
            ARouter.getInstance()
                .build(StringDecoder.decode(""))
                .withString(StringDecoder.decode(""), getString(R.string.setting_question))
                .withString(StringDecoder.decode(""), UrlHelper.getFullUrl(StringDecoder.decode("")))
                .navigation()
        }
        addWidgetLayout.click {
            activity?.let {
                // With no widget state loaded yet, the request passes true. Otherwise it passes
                // the loaded value, so a state of false sends false.
                if (viewModel.widgetStateData().value == null) {
                    AppConfig.getInstance().getLoginHelper().requestAddWidget(it, true)
                } else AppConfig.getInstance().getLoginHelper().requestAddWidget(it, viewModel.widgetStateData().value!!)
            }

        }
    }

    /**
     * Starts all four loads before registering the observers; observeValue ties each observer to
     * this fragment as owner.
     */
    override fun initData() {
        viewModel.loadUserInfo()
        viewModel.loadAmount()
        viewModel.loadAdConfig()
        viewModel.loadWidgetState()
        viewModel.userInfoData().observeValue(this) { userInfo ->
            cashBeanNumText?.text = userInfo.coin.toString()
        }
        viewModel.amountData().observeValue(this) {
            amountText?.text = it
        }
        // The emitted value is not used; every event loads and shows a new ad, replacing the
        // plaqueAd reference.
        viewModel.plaqueAdEvent().observeValue(this) { visible ->
           showPlaqueAd()
        }
        viewModel.widgetStateData().observeValue(this) { visible ->
            widgetCoinLayout?.visibility = if (visible) View.VISIBLE else View.GONE
        }
        // Ignores empty messages and any message other than one expected value; a match repeats
        // the same four loads as initData.
        MessageBus.observe(StringDecoder.decode(""), this) {
            if (TextUtils.isEmpty(it)) return@observe
            if (it != StringDecoder.decode("")) return@observe
            viewModel.loadUserInfo()
            viewModel.loadAmount()
            viewModel.loadAdConfig()
            viewModel.loadWidgetState()
        }
    }

    private fun onFeedbackClick() {
        // 已记录过授权时直接进入反馈页
        if (SpHelper.getBoolean(StringDecoder.decode(""))) {
            FunctionEntrance.launchUserFeedBackActivity(requireActivity())
            EventTracker.track(StringDecoder.decode(""))
            return
        }
        // The callback ignores its three arguments. It opens feedback, tracks the visit and sets
        // the flag so that later clicks take the direct path.
        PermissionGuideActivity.applyPermission(
            requireActivity(),
            resources.getString(com.renrilin.stepward.business.R.string.write_permission_tips),
            { _, _, _ ->
                FunctionEntrance.launchUserFeedBackActivity(requireActivity())
                EventTracker.track(StringDecoder.decode(""))
                SpHelper.putBoolean(StringDecoder.decode(""), true)
            },
            StringDecoder.decode("")
        )
    }

    /**
     * On becoming visible, bind state, user info and amount are refreshed, and a feed ad is
     * requested unless one is loading. On becoming hidden, the plaque ad is released.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            viewModel.checkBindState()
            viewModel.loadUserInfo()
            viewModel.loadAmount()
            // flowAdLoading is set to true by loadStart and set back to false only in loadFlowAd's
            // second callback. Until that callback runs, later visible hints do not request
            // another feed ad.
            if (!flowAdLoading) {
                loadFlowAd()
            }
        } else {
            plaqueAd?.destroy()
            plaqueAd = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        flowAd?.destroy()
        plaqueAd?.destroy()
    }

    override fun lazyLoad() {
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * The holder is assigned before load() is called, because the first callback calls
     * flowAd?.show after the container is made visible.
     */
    private fun loadFlowAd() {
        flowAd = AdManager.loadAd(
            requireActivity(),
            StringDecoder.decode(""),
            flowAdContainer, {
                flowAdContainer.visible()
                Logger.log(StringDecoder.decode(""))
                flowAd?.show(requireActivity())
            }, {
                // This is the only place the loading flag is cleared; it also hides the container.
                flowAdContainer.gone()
                flowAdLoading = false
            }, loadStart = {
                flowAdLoading = true
            }
        ).also { it.load() }
    }

    private fun showPlaqueAd() {
        // Passes no container and only the first callback, which shows the ad through the plaqueAd
        // field set by the also block.
        plaqueAd = AdManager.loadAd(requireActivity(), StringDecoder.decode(""), null, {
            Logger.log(StringDecoder.decode(""))
            plaqueAd?.show(requireActivity())
        }).also { it.load() }
    }
}
