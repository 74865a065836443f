/*
 * An activity base that scales resources as TtsApp does and makes the status bar transparent with
 * dark styling. It also offers helpers for toasts and for replacing fragments.
 */
package com.weldadex.tts.base

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import display.DisplayScaleHelper
import util.StatusBarHelper
import util.ToastHelper

@SuppressLint("Registered")
open class CBaseActivity : BaseActivity() {
    protected fun showToast(resId: Int) {
        ToastHelper.showToastRes(resId)
    }
    /**
     * The tag names the back-stack entry, so popBackStack(tag, ...) can find it. Without
     * addToBackStack, Back does not undo the change.
     */
    private fun newTransaction(addToBackStack: Boolean, tag: String?): FragmentTransaction {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        return transaction
    }
/**
 * The same tag also becomes the fragment tag for findFragmentByTag. By default the change goes on
 * the back stack with a null name.
 */
protected fun replaceFragment(containerViewId: Int, fragment: Fragment, addToBackStack: Boolean = true, tag: String? = null) {
        newTransaction(addToBackStack, tag)
            .replace(containerViewId, fragment, tag)
            .commit()
    }

    override fun getResources(): Resources = DisplayScaleHelper.adaptResources(super.getResources(), 414)

    /**
     * Status bar styling runs on every creation, including recreation after a configuration
     * change.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.makeTransparent(this)
        StatusBarHelper.setDarkStatusBar(this)
    }
}
