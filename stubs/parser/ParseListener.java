// Stand-in for the danmaku renderer (no registry serves it): the listener the views hand to their parser.
package parser;

import danmu2.DanmuListener;

public interface ParseListener extends DanmuListener {
}
