/*
 * Fetches a module configuration for a cid, parses its moduleInfo JSON into ModularBean objects,
 * runs the validateModules hook, and publishes the list on modulesLive. A network failure or a
 * parsing exception publishes an empty list instead.
 */
package com.telravik.toolmodularui

import com.blankj.utilcode.util.GsonUtils
import com.telravik.tool.base.live.Live
import com.telravik.tool.network.NetConfig
import com.telravik.tool.network.NetRequest
import com.telravik.tool.network.response.IResponse
import com.telravik.tool.utils.Logger
import com.telravik.toolmodularui.bean.Modular
import com.telravik.toolmodularui.bean.ModularBean
import com.book.step.StringDecoder

open class ModularViewModel() {

    val modulesLive: Live<MutableList<ModularBean>> = Live<MutableList<ModularBean>>()

    val secondaryModulesLive: Live<MutableList<ModularBean>?> = Live<MutableList<ModularBean>?>()

    fun loadModules(cid: Int) {
        // A cid of -100 logs one extra debug line before the request.
        if (-100 == cid) Logger.logDebug(StringDecoder.decode(""))
        Logger.logDebug(StringDecoder.decode("") + cid)
        NetRequest.create(NetConfig.buildUrl(StringDecoder.decode("")) + StringDecoder.decode("") + cid).execute(object :
            IResponse<Any?> {
            override fun onSuccess(t: Any?) {
                val modular = GsonUtils.fromJson<Modular>(GsonUtils.toJson(t), Modular::class.java)
                try {
                    Logger.logInfo(StringDecoder.decode("") + modular.moduleInfo)
                    val modules = GsonUtils.fromJson<MutableList<ModularBean>>(modular.moduleInfo, ModularBeanListType().type)
                    // If parsing yields null, this cast throws and the catch below publishes an
                    // empty list.
                    val modulesNotNull = modules as MutableList<ModularBean>
                    // Runs before publishing, so an override that throws, or that edits the list
                    // in place, changes what observers receive.
                    validateModules(modulesNotNull)
                    modulesLive.value = modulesNotNull
                } catch (e: Exception) {
                    modulesLive.value = ArrayList()
                }
            }

            override fun onFailure(code: String?, msg: String?) {
                modulesLive.value = ArrayList()
            }
        })
    }

    /**
     * Empty by default; subclasses override it to check or adjust the parsed list.
     */
    open fun validateModules(list: MutableList<ModularBean>) {
    }


}
