package unnamed

/**
 * One quiz entry: its number, the four spellings shown as options and the correct spelling, which
 * repeats one option's exact text.
 */
class Question(
    val number: Int,
    private val optionOne: String,
    private val optionTwo: String,
    private val optionThree: String,
    private val optionFour: String,
    private val correctAnswer: String
) {
    /**
     * The fields are private, so these getters are the only way to read them, and the tests call
     * them by these names.
     */
    fun getOption_one() = optionOne
    fun getOption_two() = optionTwo
    fun getOption_three() = optionThree
    fun getOption_four() = optionFour
    fun getCorrectAnswer() = correctAnswer
}
