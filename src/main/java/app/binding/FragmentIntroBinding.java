package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.app.cardial.R;

/** Binding for fragment_intro: the intro image and the action button. */
public final class FragmentIntroBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivIntro;
    public final Button btnAction;

    private FragmentIntroBinding(LinearLayout rootView, ImageView ivIntro, Button btnAction) {
        this.rootView = rootView;
        this.ivIntro = ivIntro;
        this.btnAction = btnAction;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentIntroBinding bind(View rootView) {
        ImageView ivIntro = rootView.findViewById(R.id.iv_intro);
        if (ivIntro == null) {
            throw new NullPointerException("Missing required view with ID: iv_intro");
        }
        Button btnAction = rootView.findViewById(R.id.btn_action);
        if (btnAction == null) {
            throw new NullPointerException("Missing required view with ID: btn_action");
        }
        return new FragmentIntroBinding((LinearLayout) rootView, ivIntro, btnAction);
    }
}
