/*
 * Removes every non-digit from the input and tests the result as a CPF first. It tests it as a
 * CNPJ only when that fails. Each test recomputes both check digits from the leading digits, using
 * fixed weight lists, and compares them with the last two digits.
 */
package CynoTix

// Validates Brazilian CPF (11 digits) and CNPJ (14 digits) numbers by their check digits.
object DocumentValidator {
    val cpfDigitsRegex = Regex("\\d{11}")
    val cpfFormattedRegex = Regex("\\d{3}\\.\\d{3}\\.\\d{3}-\\d{2}")
    val cpfFirstWeights = listOf(10, 9, 8, 7, 6, 5, 4, 3, 2)
    val cpfSecondWeights = listOf(11, 10, 9, 8, 7, 6, 5, 4, 3, 2)
    val cnpjDigitsRegex = Regex("\\d{14}")
    val cnpjFormattedRegex = Regex("\\d{2}\\.\\d{3}\\.\\d{3}/\\d{4}-\\d{2}")
    val cnpjFirstWeights = listOf(5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2)
    val cnpjSecondWeights = listOf(6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2)

    /**
     * Mod-11 check digit: sum each digit times its weight, take the remainder by 11, subtract it
     * from 11, and map 10 or 11 to 0. For example, digits 1,0,0,0,0,0,0,0,0 with weights 10..2 sum
     * to 10, 10 % 11 = 10, 11 - 10 = 1. zip stops at the shorter list.
     */
    fun weightedCheckDigit(digits: List<Int>, weights: List<Int>): Int {
        val weightedSum = digits.zip(weights).sumOf { (d, w) -> d * w }
        val mod = weightedSum % 11
        val result = 11 - mod
        return if (result >= 10) 0 else result
    }

    fun isValidDocument(document: String): Boolean =
        run {
            val digitsOnly = document.replace(Regex("\\D"), "")
            // The 11-digit test runs on the stripped string, so separators and any other non-digit
            // characters are ignored there. The formatted regex needs the exact dotted CPF layout.
            val isCpfValid = (digitsOnly.matches(cpfDigitsRegex) || document.matches(cpfFormattedRegex)).let {
                if (it && digitsOnly.length == 11) {
                    val digits = digitsOnly.map { it.digitToInt() }
                    // The second digit is computed over ten digits, including the first check
                    // digit at position ten. endsWith on an 11-digit string compares exactly the
                    // last two characters.
                    digitsOnly.endsWith(
                        "${weightedCheckDigit(digits.subList(0, 9), cpfFirstWeights)}${weightedCheckDigit(digits.subList(0, 10), cpfSecondWeights)}"
                    )
                } else false
            }
            // The CNPJ path runs only when the CPF test fails. It strips the original document
            // again and uses 12 and then 13 leading digits.
            if (isCpfValid) true else run {
                val cnpjDigits = document.replace(Regex("\\D"), "")
                val isCnpjValid = (cnpjDigits.matches(cnpjDigitsRegex) || document.matches(cnpjFormattedRegex)).let {
                    if (it && cnpjDigits.length == 14) {
                        val digits = cnpjDigits.map { it.digitToInt() }
                        cnpjDigits.endsWith(
                            "${weightedCheckDigit(digits.subList(0, 12), cnpjFirstWeights)}${weightedCheckDigit(digits.subList(0, 13), cnpjSecondWeights)}"
                        )
                    } else false
                }
                isCnpjValid
            }
        }
}
