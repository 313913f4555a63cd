/*
 * An activity that inflates the login entrance layout on creation. Its public methods take a View,
 * the signature Android needs for XML onClick handlers.
 */
package com.lorvelia.module.login.application

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lorvelia.module.login.R

class LoginEntranceActivity : AppCompatActivity() {
    fun getLoginStatus(view: View) {
    }

    fun loginByHalf(view: View) {

    }

    fun loginByFull(view: View) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.module_login_activity_login_entrance)
    }
}
