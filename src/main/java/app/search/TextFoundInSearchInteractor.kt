/*
 * Reports whether a search query occurs in a text, ignoring spaces and case, by checking both the
 * raw text and its transliterated form.
 */
package app.search

import mapper.Mapper
import app.usecases.ValueUseCase
import logging.Logger

class TextFoundInSearchInteractor(
        private val logger: Logger,
        private val specialToLatinSymbolsMapper: Mapper<String, String>
) : ValueUseCase<SearchData, Boolean> {

    companion object {
        private const val TAG = "GetIsTextFoundInSearchInteractor"
    }

    override fun transform(params: SearchData): Boolean {
        logger.log(TAG, "getObject(), params=$params")

        val search = params.search.replace(" ", "").lowercase()
        val textRaw = params.text.replace(" ", "").lowercase()
        val textTransliterate = specialToLatinSymbolsMapper.apply(params.text)
                .replace(" ", "").lowercase()

        // Only the text is transliterated, so "zhuk" finds "Жук", and an empty query matches any
        // text.
        return textTransliterate.contains(search) || textRaw.contains(search)
    }
}
