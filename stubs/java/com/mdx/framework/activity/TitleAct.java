// Stand-in for the app framework's TitleAct: shows the named fragment with the action bar.
package com.mdx.framework.activity;

public class TitleAct extends MActivityActionbar {
}
