/*
 * An AndroidViewModel with no logic of its own beyond holding the Application.
 */
package cn.pk.mylibrary.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

//此ViewModel几乎不处理业务逻辑能力，只作ViewModel创建提供生命周期的管理
public class NoViewModel extends AndroidViewModel {
    public NoViewModel(Application application) {
        super(application);
    }
}
