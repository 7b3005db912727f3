/*
 * Checks the levelMain bank: 190 questions numbered 1 to 190 in list order, each correct answer
 * matching one option's exact text, plus one known entry.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LevelMainTest {
    @Test
    fun bankHolds190QuestionsInOrderEachWithItsSpellingAmongTheOptions() {
        val questions = levelMain.getquestion()
        assertEquals((1..190).toList(), questions.map { it.number })
        for (question in questions) {
            val options = listOf(question.getOption_one(), question.getOption_two(), question.getOption_three(),
                question.getOption_four())
            // The message names the question number that fails.
            assertTrue("question ${question.number}", question.getCorrectAnswer() in options)
        }
        // Its misspellings (Exxpert, Exppert, Experrt) are all of one word.
        assertEquals("Expert", questions[158].getCorrectAnswer())
    }
}
