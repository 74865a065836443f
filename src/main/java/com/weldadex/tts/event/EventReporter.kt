/*
 * Sends usage data to the server through one EventApi service made at first use of the object.
 * consumeText reports spent text and, from the answer, either stores the server's remaining-letter
 * list or wipes the stored list and resets the machines. postEvent fires a named event with a
 * remark and only logs the outcome. Both run on GlobalScope, so calls return at once and any
 * failure is caught and logged, never thrown to the caller.
 */
package com.weldadex.tts.event

import app.network.ApiClient
import com.weldadex.tts.login.AppUserInfoManager
import com.weldadex.tts.machine.MachineManager
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import util.Logger2

object EventReporter {

    private val api = ApiClient.createService(EventApi::class.java)

    // The lock is fair and is asked for before consumeText returns, so the charges go out one at
    // a time in the order they were made, and the last answer saved holds the newest remains.
    private val consumeLock = Mutex()

    /**
     * 消费统计
     */
    fun consumeText(text: String, type: Int, extra: Int, platform: Int) {
        if (text.isEmpty()) {
            return
        }
        // UNDISPATCHED runs the body on the calling thread up to its first suspension, which is
        // how the lock request is queued before consumeText returns.
        GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) {
            consumeLock.lock()
            try {
                val params = HashMap<String, Any>()
                params["srcText"] = text
                params["type"] = type
                params["platform"] = platform
                val result = api.consumeText(params)
                // The letters of all remains entries are added, e.g. entries with 3 and 0 letters
                // give 3. A null data or remains list leaves 0.
                var sum = 0
                result.data?.remains?.forEach {
                    sum += it.letters
                }
                // A total of 0 or code 1002 clears the stored list whatever the other result
                // fields hold. Only code 0 with some letters left saves the new list, and any
                // other code leaves the stored list untouched.
                if (sum == 0 || result.code == 1002L) {
                    //清除缓存
                    Logger2.error("consumeText clear")
                    AppUserInfoManager.saveRemainCountList(emptyList())
                    MachineManager.resetMachines()
                } else if (result.code == 0L) {
                    result.data?.remains?.let {
                        AppUserInfoManager.saveRemainCountList(it)

                    }
                }
            } catch (e: Exception) {
                Logger2.error("consumeText : $e")
            } finally {
                consumeLock.unlock()
            }
        }
    }

    fun postEvent(event: String, remark: String) {
        // This launch takes no lock and uses the default start, so events may reach the server in
        // any order.
        GlobalScope.launch {
            try {
                val params = HashMap<String, Any>()
                params["event"] = event
                params["remark"] = remark
                api.postEvent(params)
                Logger2.error("postEvent event$event  remark$remark")
            } catch (e: Exception) {
                Logger2.error("postEvent error event$event  remark$remark")
            }
        }
    }

}
