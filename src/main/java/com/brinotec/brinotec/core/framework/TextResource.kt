package com.brinotec.brinotec.core.framework

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Interface representing the resolvable text.
 * */
fun interface TextResource {
    /**
     * Resolve the text.
     * @param context The [Context] to use for resolving the string.
     * @return The resolved string.
     * */
    operator fun invoke(context: Context): CharSequence

    companion object {
        @JvmStatic
        fun empty(): TextResource = EmptyTextResource

        @JvmStatic
        fun fromText(text: CharSequence): TextResource =
            SimpleTextResource(text)

        /**
         * An empty args array selects IdTextResource; any args select IdWithArgsTextResource.
         */
        @JvmStatic
        fun fromStringId(
            @StringRes id: Int,
            vararg args: Any
        ): TextResource =
            if (args.isEmpty()) IdTextResource(id)
            else IdWithArgsTextResource(id, args = args)

        /**
         * Same split as fromStringId: the args-free variant is chosen only when args is empty.
         */
        @JvmStatic
        fun fromPlural(@PluralsRes id: Int, pluralValue: Int, vararg args: Any): TextResource =
            if (args.isEmpty()) PluralTextResource(id, pluralValue)
            else PluralWithArgsTextResource(id, pluralValue, args = args)

        /**
         * An empty list still yields a JoinTextResource. The separator defaults to a comma and a
         * space.
         */
        @JvmStatic
        fun join(list: List<TextResource>, separator: String = ", "): TextResource =
            JoinTextResource(list, separator)

        /**
         * Convert a [CharSequence] to a [TextResource].
         * */
        fun CharSequence.toTextResource(): TextResource =
            fromText(this)
    }
}
