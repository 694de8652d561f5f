package com.garnolio.fj.viewmodel.login

import androidx.lifecycle.ViewModel

/**
 * 登录；应用启动时创建，暂无调用
 */
class LoginViewModel : ViewModel()
