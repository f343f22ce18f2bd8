// Stand-in for the ControlP5 library: a text field that takes the keys once clicked.
package controlP5;

import processing.core.PApplet;
import processing.core.PFont;

public class Textfield extends Controller<Textfield> {
	String text = "";
	PFont font;
	boolean autoClear = true, focused;

	Textfield(String name) {
		super(name);
	}

	public Textfield setFont(PFont font) {
		this.font = font;
		return this;
	}

	public Textfield setAutoClear(boolean autoClear) {
		this.autoClear = autoClear;
		return this;
	}

	public String getText() {
		return text;
	}

	void draw(PApplet p) {
		p.fill(focused ? 0xFF00508C : 0xFF002D5A);
		p.rect(x, y, w, h);
		p.fill(0xFFFFFFFF);
		if (font != null) {
			p.textFont(font);
		}
		p.text(text, x + 2, y + h - 3);
		p.textSize(12);
		p.text(name, x, y + h + 14);
	}

	void press(PApplet p, float mx, float my) {
		focused = over(mx, my);
	}

	void key(char k) {
		if (!focused) {
			return;
		}
		if (k == PApplet.BACKSPACE) {
			text = text.isEmpty() ? text : text.substring(0, text.length() - 1);
		} else if (k == PApplet.ENTER || k == PApplet.RETURN) {
			// Enter only clears the text in this stub; ControlP5's Textfield also sends the text
			// as the control's event.
			text = autoClear ? "" : text;
		} else if (k >= ' ') {
			text += k;
		}
	}
}
