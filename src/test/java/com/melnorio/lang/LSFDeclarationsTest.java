/*
 * Checks declaration behaviour of the LSF PSI: window references resolving by name, a filter group
 * name acting as a named declaration, and property and action statements rebuilt as PSI from a
 * stub tree. Each test parses a small snippet through the shared Parsing helpers.
 */
package com.melnorio.lang;

import com.intellij.extapi.psi.StubBasedPsiElementBase;
import com.intellij.psi.PsiFile;
import com.intellij.psi.stubs.IStubElementType;
import com.intellij.psi.stubs.StubElement;
import com.intellij.psi.tree.IStubFileElementType;
import com.melnorio.lang.psi.*;
import org.junit.Test;

import java.util.List;

import static com.melnorio.Parsing.*;
import static org.junit.Assert.*;

public class LSFDeclarationsTest {

    @Test
    public void hiddenWindowResolvesToItsStatement() {
        PsiFile file = lsf("WINDOW v PANEL; WINDOW w TOOLBAR POSITION(0, 0, 20, 100); HIDE WINDOW w;");
        LSFWindowUsage usage = first(file, LSFWindowUsage.class);
        assertEquals("w", usage.getReference().getCanonicalText());
        // Two WINDOW statements precede the usage, so resolve() must return the second one (w),
        // not merely the first statement in the file.
        assertSame(all(file, LSFWindowStatement.class).get(1), usage.getReference().resolve());
    }

    @Test
    public void unknownWindowResolvesToNothing() {
        // With no WINDOW w declared, the reference must resolve to null.
        assertNull(first(lsf("WINDOW v PANEL; HIDE WINDOW w;"), LSFWindowUsage.class).getReference().resolve());
    }

    @Test
    public void filterGroupNameIsANamedDeclaration() {
        LSFFilterGroupName group = first(lsf("EXTEND FORM f FILTERGROUP active;"), LSFFilterGroupName.class);
        assertEquals("active", ((com.intellij.psi.PsiNameIdentifierOwner) group).getName());
        // The name identifier must be the very SimpleName child, so assertSame is used instead of
        // comparing text.
        assertSame(group.getSimpleName(), ((com.intellij.psi.PsiNameIdentifierOwner) group).getNameIdentifier());
    }

    @Test
    public void explicitInterfaceStatementsAreRebuiltFromStubs() {
        PsiFile file = lsf("CLASS Item; n(Item i) = 1; ACTION a(Item i) MESSAGE i;");
        StubElement<?> root = ((IStubFileElementType<?>) LSFParserDefinition.FILE).getBuilder().buildStubTree(file);
        List<StubElement> stubs = root.getChildrenStubs();
        // Three statements are parsed but only two root stubs are expected, the property and the
        // action; the CLASS statement adds none.
        assertEquals(2, stubs.size());

        LSFExplicitInterfacePropertyStatement property = (LSFExplicitInterfacePropertyStatement) stubPsi(stubs.get(0));
        LSFImplicitValuePropertyStatement value = property.getExplicitValuePropertyStatement().getImplicitValuePropertyStatement();
        // The property stub's grandchild must be the exact stub behind the implicit value
        // statement reached through the PSI getters.
        assertSame(child(child(stubs.get(0))), ((StubBasedPsiElementBase<?>) value).getStub());

        LSFExplicitInterfaceActStatement action = (LSFExplicitInterfaceActStatement) stubPsi(stubs.get(1));
        // For the action, the first child stub must be the one backing its action statement.
        assertSame(child(stubs.get(1)), ((StubBasedPsiElementBase<?>) action.getActionStatement()).getStub());
    }

    private static StubElement<?> child(StubElement<?> stub) {
        return stub.getChildrenStubs().get(0);
    }

    @SuppressWarnings("unchecked")
    private static Object stubPsi(StubElement stub) {
        // Asks the stub's own element type to create PSI from the stub alone, so the getters above
        // run on stub-backed elements.
        return ((IStubElementType<StubElement<?>, ?>) stub.getStubType()).createPsi(stub);
    }
}
