/*
 * Keeps a few preference values and resets some of them once per day. checkExpiry records the
 * first launch time once, then compares the stored last-check time with the current time through
 * TimeUtils.isSameDay. On a different day it stores the new time and clears the first-run flag,
 * the flag and the count. Counter values go through a small PrefsEntry wrapper that delegates to
 * SpHelper.
 */
package unnamed

import com.renrilin.stepward.base.utils.TimeUtils
import com.telravik.tool.utils.SpHelper
import com.book.step.StringDecoder

object ExpiryStore {
    private val KEY_FIRST_RUN_FLAG = StringDecoder.decryption("")
    private val KEY_COUNT = StringDecoder.decryption("")
    private val KEY_FLAG = StringDecoder.decryption("")
    private val KEY_COUNTER = StringDecoder.decryption("")
    private val KEY_FIRST_LAUNCH = StringDecoder.decryption("")
    private val KEY_LAST_CHECK = StringDecoder.decryption("")
    // Declared but not read anywhere in this class
    private val KEY_RESERVED = StringDecoder.decryption("")
    private val PREF_FILE = StringDecoder.decryption("")

    // Records the first launch once and resets the stored state whenever the last check is not on the same day
    fun checkExpiry() {
        val currentTime = System.currentTimeMillis()
        // A stored value of 0 means no first launch was recorded, so the first call saves the
        // current time and later calls keep it.
        if (getFirstLaunchTime() == 0L) {
            saveFirstLaunch(currentTime)
        }
        // The last check is saved only when the day differs, so repeated calls on the same day
        // leave the flags and count alone.
        if (!TimeUtils.isSameDay(getLastCheckTime(), currentTime)) {
            saveLastCheck(currentTime)
            resetState()
        }
    }

    fun setFirstRunFlag(value: Boolean) = SpHelper.putBoolean(KEY_FIRST_RUN_FLAG, value)
    fun setCount(value: Int) = SpHelper.putInt(KEY_COUNT, value)
    fun setFlag(value: Boolean) = SpHelper.putBoolean(KEY_FLAG, value)
    fun setCounter(value: Int) = getPrefs().putInt(KEY_COUNTER, value)
    fun getCounter(): Int = getPrefs().getInt(KEY_COUNTER, 0)

    /**
     * Each call builds a new PrefsEntry; reads and writes still go through SpHelper with
     * KEY_COUNTER.
     */
    private fun getPrefs(): PrefsEntry = PrefsEntry.create(PREF_FILE)

    private class PrefsEntry(name: String) {
        companion object {
            fun create(name: String) = PrefsEntry(name)
        }

        fun getInt(key: String?, default: Int) = SpHelper.getInt(key, default)
        fun putInt(key: String?, value: Int) = SpHelper.putInt(key, value)
    }

    fun getFirstLaunchTime(): Long = SpHelper.getLong(KEY_FIRST_LAUNCH, 0L)

    private fun saveFirstLaunch(time: Long) = SpHelper.putLong(KEY_FIRST_LAUNCH, time)

    fun getLastCheckTime(): Long = SpHelper.getLong(KEY_LAST_CHECK, 0L)

    private fun saveLastCheck(time: Long) = SpHelper.putLong(KEY_LAST_CHECK, time)

    /**
     * Only the first-run flag, the flag and the count are reset; the counter, first launch and
     * last check values stay as stored.
     */
    private fun resetState() {
        ExpiryStore.setFirstRunFlag(false)
        setFlag(false)
        setCount(0)
    }
}
