/*
 * Transliterates text into lowercase Latin letters for search matching. The constructor fills one
 * table that maps single lowercase letters of Latvian, Lithuanian and Russian Cyrillic to Latin
 * strings. apply then walks the input one character at a time, lowercasing each character and
 * substituting its table entry when one exists.
 */
package app.search

import mapper.Mapper

class LatinTransliterator : Mapper<String, String> {

    /**
     * Keys are one-character lowercase strings, while values may run to several letters, so the
     * output can be longer than the input.
     */
    private val specialToLatinSymbols = HashMap<String, String>()

    init {
        specialToLatinSymbols["ā"] = "a"
        specialToLatinSymbols["č"] = "c"
        specialToLatinSymbols["ē"] = "e"
        specialToLatinSymbols["ģ"] = "g"
        specialToLatinSymbols["ī"] = "i"
        specialToLatinSymbols["ķ"] = "k"
        specialToLatinSymbols["ļ"] = "l"
        specialToLatinSymbols["ņ"] = "n"
        specialToLatinSymbols["š"] = "s"
        specialToLatinSymbols["ū"] = "u"
        specialToLatinSymbols["ž"] = "z"

        specialToLatinSymbols["ą"] = "a"
        specialToLatinSymbols["ę"] = "e"
        specialToLatinSymbols["ė"] = "e"
        specialToLatinSymbols["į"] = "i"
        // Repeats the Latvian key with the same value, so the table is unchanged by this line.
        specialToLatinSymbols["š"] = "s"
        specialToLatinSymbols["ų"] = "u"

        specialToLatinSymbols["а"] = "a"
        specialToLatinSymbols["б"] = "b"
        specialToLatinSymbols["в"] = "v"
        specialToLatinSymbols["г"] = "g"
        specialToLatinSymbols["д"] = "d"
        specialToLatinSymbols["е"] = "e"
        specialToLatinSymbols["ё"] = "ë"
        specialToLatinSymbols["ж"] = "zh"
        specialToLatinSymbols["з"] = "z"
        specialToLatinSymbols["и"] = "i"
        specialToLatinSymbols["й"] = "y"
        specialToLatinSymbols["к"] = "k"
        specialToLatinSymbols["л"] = "l"
        specialToLatinSymbols["м"] = "m"
        specialToLatinSymbols["н"] = "n"
        specialToLatinSymbols["о"] = "o"
        specialToLatinSymbols["п"] = "p"
        specialToLatinSymbols["р"] = "r"
        specialToLatinSymbols["с"] = "s"
        specialToLatinSymbols["т"] = "t"
        specialToLatinSymbols["у"] = "u"
        specialToLatinSymbols["ф"] = "f"
        specialToLatinSymbols["х"] = "kh"
        specialToLatinSymbols["ц"] = "ts"
        specialToLatinSymbols["ч"] = "ch"
        specialToLatinSymbols["ш"] = "sh"
        specialToLatinSymbols["щ"] = "shch"
        specialToLatinSymbols["ы"] = "y"
        specialToLatinSymbols["э"] = "e"
        specialToLatinSymbols["ю"] = "yu"
        specialToLatinSymbols["я"] = "ya"
        // Hard and soft signs become quote marks rather than being dropped, so each still takes up
        // a character in the output.
        specialToLatinSymbols["ъ"] = "”"
        specialToLatinSymbols["ь"] = "’"
    }

    /**
     * Characters missing from the table pass through lowercased, so "Жук Šūna" becomes "zhuk
     * suna", with the space kept.
     */
    override fun apply(rawText: String): String {
        var text = ""

        for (c in rawText) {
            val containsSpecialKey = specialToLatinSymbols.containsKey(c.lowercaseChar().toString())

            val sourceLetter = if (containsSpecialKey) {
                specialToLatinSymbols[c.lowercaseChar().toString()]
            } else {
                c.lowercaseChar()
            }
            text += sourceLetter
        }

        return text
    }
}
