/*
 * Turns a FAQ entry and a click listener into the question and answer texts, the answer's
 * visibility, the icon's rotation and the row's click handling. A setter records which variable
 * changed in dirtyFlags and asks for a rebind. executeBindings later takes and clears the flags
 * and updates only the views that depend on the changed bits. The constructor maps the views from
 * the inflated row, tags the root with this binding and schedules the first pass, and
 * invalidateAll schedules that same full pass again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.FaqsResponse;

/**
 * Binds one FAQ row. Dirty bits: 1 is the faq, 2 is the click listener and 4 is the initial bind
 * set by the constructor.
 */
public final class FaqItemBindingImpl extends FaqItemBinding {
	
	@Override
	public final void executeBindings() {
		// The flags are read and cleared under the lock, so a variable set during this pass marks
		// itself dirty again and gets its own pass.
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		FaqsResponse data = faq;
		View.OnClickListener listener = clickListener;
		
		String questionText = null;
		String answerText = null;
		boolean expanded = false;
		int answerVisibility = 0;
		
		// Mask 5 means the faq or the initial bind. A null faq leaves null texts, the answer
		// hidden and the icon at 0 degrees.
		long faqDirty = dirtyFlags & 5;
		if (faqDirty != 0) {
			if (data != null) {
				questionText = data.getQuestion();
				answerText = data.getAnswer();
				expanded = data.isExpanded();
			}
			
			if (faqDirty != 0) {
				long set = expanded ? 16 : 8;
				dirtyFlags |= set;
			}
			
			// For example, an expanded faq gives VISIBLE and a 90-degree icon.
			answerVisibility = expanded ? View.VISIBLE : View.GONE;
		}
		
		// Mask 6 means the listener or the initial bind, so the listener is set on the first pass
		// even when it is null.
		long listenerDirty = dirtyFlags & 6;
		if(faqDirty != 0){
			// Rotates the expand icon to reflect the expanded state
			final ViewPropertyAnimator animator = this.iconView.animate();
			// rotation animates to an absolute angle, so binding the same state twice leaves the
			// icon where it is rather than turning it further.
			if(expanded){
				animator.rotation(90f);
			}else{
				animator.rotation(0f);
			}
			// The adapter leaves the view untouched when the text is unchanged, so a rebind does
			// not reset it needlessly.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerView, answerText);
			answerView.setVisibility(answerVisibility);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionView, questionText);
		}
		if(listenerDirty != 0){
			// A null listener removes any listener set on the row earlier.
			this.rootLayout.setOnClickListener(listener);
		}
	}
	
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean valid = true;
		// The accepted ids are 7 (faq) and 4 (listener). Any other id changes nothing and returns
		// false.
		if (BR.faqData == variableId) {
			// The cast throws ClassCastException when the id matches but the object is of another
			// type.
			faq = (FaqsResponse) variable;
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			notifyPropertyChanged(BR.faqData);
			// requestRebind schedules executeBindings instead of running it now, so several
			// setters in a row share one pass.
			requestRebind();
		} else if (BR.clickListener == variableId) {
			clickListener = (View.OnClickListener) variable;
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			notifyPropertyChanged(BR.clickListener);
			requestRebind();
		} else {
			valid = false;
		}
		return valid;
	}
	
	
	public FaqItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		// mapBindings fills five slots. The divider, found by id through sViewIds, lands in slot
		// 4, and the constructor below reads slots 0 to 3 for the other views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
	}
	private FaqItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
		this.dirtyFlags = -1;
		final View divider = (View) bindings[4];
		// The tags were needed only while mapping, so they are cleared once the views are found.
		this.iconView.setTag(null);
		this.questionView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.answerView.setTag(null);
		// Tagging the root lets the data-binding library find this binding again from the view, as
		// DataBindingUtil.getBinding does.
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// Only the initial bit is set. It is in both masks, so the first pass binds every
			// view.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, so no field change ever causes a rebind.
		return false;
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// True while any bit, the initial one included, still waits for executeBindings.
			return dirtyFlags != 0;
		}
	}
	public long dirtyFlags;
	public final ConstraintLayout rootLayout;
	/**
	 * Shared by every instance and filled once, when the class loads.
	 */
	public static final SparseIntArray sViewIds = new SparseIntArray();
	static {
		sViewIds.put(R.id.divider, 4);
	}
}
