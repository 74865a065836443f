/*
 * The setters only fill fields, and onCreateView reads them once when it builds the view, so they
 * have to be set before show(). Changes made after the view exists do not reach the shown dialog.
 * The values live only in this instance's fields, not in the fragment's arguments.
 */
package dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lansalix.tts.R;

/**
 * A small dialog: a title, an optional text, an optional input line and one button that closes
 * it, handing the input to setOnConfirm's receiver. Parts that are not set stay hidden.
 */
public class InputDialog extends DialogFragment {
    private String title = "";
    private String content = "";
    private String hint = "";
    private String defaultText = "";
    private String confirmText = "";
    private Consumer<String> onConfirm;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHint() {
        return hint;
    }

    /** A hint or a default text shows the input line. */
    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getDefaultText() {
        return defaultText;
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    /** Receives the input line's text when the button is tapped. */
    public void setOnConfirm(Consumer<String> onConfirm) {
        this.onConfirm = onConfirm;
    }

    public void show(FragmentManager manager) {
        // The fixed tag "input_dialog" is used for every instance.
        show(manager, "input_dialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.input_dialog, container, false);
        ((TextView) root.findViewById(R.id.input_dialog_title)).setText(title);
        TextView contentView = root.findViewById(R.id.input_dialog_content);
        contentView.setText(content);
        // Content that is null or empty hides its line.
        contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        EditText input = root.findViewById(R.id.input_dialog_input);
        input.setHint(hint);
        input.setText(defaultText);
        // The input line shows when either the hint or the default text is non-empty. Example: an
        // empty hint with default "abc" still shows it.
        input.setVisibility(TextUtils.isEmpty(hint) && TextUtils.isEmpty(defaultText) ? View.GONE : View.VISIBLE);
        TextView confirm = root.findViewById(R.id.input_dialog_confirm);
        // An empty confirmText keeps the button text from the layout.
        if (!TextUtils.isEmpty(confirmText)) {
            confirm.setText(confirmText);
        }
        confirm.setOnClickListener(v -> {
            if (onConfirm != null) {
                // The text is read at the moment of the tap, so it includes the user's edits. When
                // onConfirm is null, the tap only closes the dialog.
                onConfirm.accept(input.getText().toString());
            }
            // The dialog is dismissed after the callback, so the callback runs while it is still
            // showing.
            dismiss();
        });
        return root;
    }
}
