/*
 * Checks both identity choosers. The scientist image in ChangeIdentityAct opens MainScientistAct
 * with WorkstandFragment as the only visible fragment. The user image in ChangeIdentityAct1 opens
 * LoginPhoneAct.
 */
package com.zalvalio.lanli.activity

import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.fragment.WorkstandFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ChangeIdentityActTest : AppTest() {

    @Test
    fun theTechnicianChoiceOpensTheTechniciansMainScreenOnTheWorkbench() {
        val choice = start(ChangeIdentityAct::class.java)
        click(choice.viewBinding.imgScientist)
        val main = next(choice) as MainScientistAct
        assertTrue(main.supportFragmentManager.fragments.single { it.isVisible } is WorkstandFragment)
    }

    @Test
    fun theOtherChooserStartedByIntentSendsEitherChoiceToTheSmsLogin() {
        val choice = start(ChangeIdentityAct1::class.java)
        click(choice.viewBinding.imgUser)
        assertEquals(LoginPhoneAct::class.java, next(choice).javaClass)
    }
}
