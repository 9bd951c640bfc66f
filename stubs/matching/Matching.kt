// Stands in for emoji2's EmojiProcessor.EmojiProcessCallback and its match info.
package matching

interface MatchCallback<T> {
    fun match(cs: CharSequence, start: Int, end: Int, controller: MatchInfo): Boolean
    fun getResult(): T
}

open class MatchInfo {
    @JvmField var flags: Int = 0
}
