// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from its callers in this app.
// The application context the library hands out; the app's Application sets it when it starts.
@file:JvmName("KtxKt")

package me.hgj.jetpackmvvm.base

import android.app.Application

lateinit var appContext: Application
