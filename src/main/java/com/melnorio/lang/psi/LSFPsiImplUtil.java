/*
 * Static helpers, each taking the PSI node it serves as its first argument, for parameter
 * references, class inference, form lookup, documentation text and icons. Parameters resolve by
 * name within their enclosing script statement, while properties and forms resolve by name across
 * the containing file. valueClass computes an expression's result class bottom-up, and infer
 * pushes an expected class down to parameter usages; results are merged with Inferred.and. Action
 * and context inferrers combine these two and then keep only the parameters asked for. Every
 * lookup is a fresh linear scan of the PSI tree.
 */
package com.melnorio.lang.psi;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.intellij.psi.PsiReferenceBase;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.classes.LSFClassSet;
import com.melnorio.lang.psi.context.ContextInferrer;
import com.melnorio.lang.psi.context.ContextModifier;
import com.melnorio.lang.psi.declarations.LSFExprParamDeclaration;
import com.melnorio.lang.psi.declarations.LSFFormDeclaration;
import com.melnorio.lang.typeinfer.InferExResult;
import com.melnorio.lang.typeinfer.Inferred;
import com.melnorio.lang.typeinfer.LSFExClassSet;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class LSFPsiImplUtil {

    // parameters

    public static PsiReference getReference(@NotNull LSFParameterUsage usage) {
        // The reference spans the whole usage text, from offset 0 to its length, and resolveParam
        // runs again on every resolve() call.
        return new PsiReferenceBase<>(usage, new TextRange(0, usage.getTextLength())) {
            @Override
            public PsiElement resolve() {
                return resolveParam(usage);
            }
        };
    }

    // the declaration of the usage's name in its statement; the first usage declares a name that nothing declares
    @NotNull
    private static LSFExprParamDeclaration resolveParam(@NotNull LSFParameterUsage usage) {
        // Parameter names are scoped to the enclosing script statement. Declarations and usages
        // are scanned together in document order, so the first element bearing the name wins. For
        // example, if a statement holds usages x, y, x and nothing declares x, the second x
        // resolves to the first.
        PsiElement statement = PsiTreeUtil.getParentOfType(usage, LSFScriptStatement.class);
        for (LSFExprParamDeclaration decl : PsiTreeUtil.findChildrenOfAnyType(statement, LSFParamDeclare.class, LSFParameterUsage.class)) {
            if (decl.getName().equals(usage.getName())) return decl;
        }
        // When the usage lies inside the statement, it is itself among the scanned elements, so
        // the loop returns at the latest on reaching it. Otherwise the usage stands as its own
        // declaration.
        return usage;
    }

    // the usages in the element that declare their own name
    private static List<LSFExprParamDeclaration> implicitParams(@Nullable PsiElement element) {
        // Keeps only usages that are the first bearer of their name in the whole statement, so
        // each name yields at most one entry. A name already declared or used earlier in the
        // statement, even outside element, is left out.
        return PsiTreeUtil.findChildrenOfType(element, LSFParameterUsage.class).stream()
                .filter(usage -> resolveParam(usage) == usage).collect(Collectors.toList());
    }

    @Nullable
    private static LSFClassSet declaredClass(@NotNull LSFExprParamDeclaration decl) {
        // Finds the class of a parameter from where it is declared: the class name of an enclosing
        // class param declaration, an add-object clause's custom class, or the input of an action
        // body. Any other placement gives null.
        PsiElement parent = decl.getParent();
        if (parent instanceof LSFClassParamDeclare) return resolveClass(((LSFClassParamDeclare) parent).getClassName());
        // Add-object clauses and action bodies sit at the declaration's grandparent; a null parent
        // ends the search with null.
        PsiElement owner = parent == null ? null : parent.getParent();
        if (owner instanceof LSFForAddObjClause) return resolveClass(((LSFForAddObjClause) owner).getCustomClassUsage());
        if (owner instanceof LSFActionPropertyDefinitionBody) {
            LSFClassOrExpression input = ((LSFActionPropertyDefinitionBody) owner).getClassOrExpression();
            // An explicit custom class on the input takes precedence over inferring from its
            // expression.
            if (input != null && input.getCustomClassUsage() != null) return resolveClass(input.getCustomClassUsage());
            // The input expression is evaluated with no infer result, so parameters inside it fall
            // back to their own declared classes.
            return input == null ? null : valueClass(input.getPropertyExpression(), null);
        }
        return null;
    }

    @Nullable
    private static LSFClassSet resolveClass(@Nullable PsiElement className) {
        // Resolves by the name's source text; a missing name gives null instead of failing.
        return className == null ? null : LSFClassSet.resolve(className, className.getText());
    }

    // properties and actions

    @Nullable
    private static LSFPropertyDeclaration findProperty(@NotNull LSFPropertyUsage usage) {
        // Compares the whole compound ID text with each simple name, so a qualified usage only
        // matches a declaration whose simple name has exactly that text. Only implicit value
        // statements and action statements in the same file are searched, and the first match in
        // document order wins.
        String name = usage.getCompoundID().getText();
        for (LSFPropertyDeclaration decl : PsiTreeUtil.findChildrenOfAnyType(usage.getContainingFile(),
                LSFImplicitValuePropertyStatement.class, LSFActionStatement.class)) {
            if (decl.getSimpleName() != null && decl.getSimpleName().getText().equals(name)) return decl;
        }
        return null;
    }

    // the classes of a call's parameters: the explicit ones in brackets, else those its declaration gives
    private static List<LSFClassSet> paramClasses(@NotNull LSFPropertyUsage usage) {
        List<LSFClassSet> result = new ArrayList<>();
        // Explicit classes win outright: when they are present the declaration is never consulted,
        // and an empty explicit list gives an empty result.
        if (usage.getExplicitPropClassUsage() != null) {
            LSFNonEmptyExplicitPropClassList list = usage.getExplicitPropClassUsage().getEmptyExplicitPropClassList().getNonEmptyExplicitPropClassList();
            for (LSFExplicitPropClass explicit : list == null ? List.<LSFExplicitPropClass>of() : list.getExplicitPropClassList()) {
                // An unresolvable class adds a null entry, which keeps each position aligned with
                // its argument.
                result.add(resolveClass(explicit.getClassName()));
            }
            return result;
        }
        // Without explicit classes the declaration's class params are used. An unknown property,
        // or one without params, gives an empty list, so infer then passes null to every argument.
        LSFPropertyDeclaration decl = findProperty(usage);
        LSFNonEmptyClassParamDeclareList params = decl == null ? null : decl.getNonEmptyClassParamDeclareList();
        for (LSFClassParamDeclare param : params == null ? List.<LSFClassParamDeclare>of() : params.getClassParamDeclareList()) {
            result.add(resolveClass(param.getClassName()));
        }
        return result;
    }

    // expressions

    @Nullable
    private static LSFClassSet valueClass(@Nullable PsiElement expr, @Nullable InferExResult inferResult) {
        // Computes the class an expression evaluates to. Value expressions delegate to their own
        // resolver, literals map to built-in classes, parameters use an inferred class before a
        // declared one, and composite nodes are unwrapped through their first child.
        if (expr instanceof LSFValueExpression) {
            LSFExClassSet valueClass = ((LSFValueExpression) expr).resolveInferredValueClass(inferResult);
            return valueClass == null ? null : valueClass.getClassSet();
        }
        if (expr instanceof LSFStringLiteral) return LSFClassSet.builtIn("STRING");
        if (expr instanceof LSFDoubleLiteral) return LSFClassSet.builtIn("DOUBLE");
        if (expr instanceof LSFIntLiteral) return LSFClassSet.builtIn("INTEGER");
        if (expr instanceof LSFParameterUsage) {
            LSFExprParamDeclaration decl = resolveParam((LSFParameterUsage) expr);
            // A class found in inferResult beats the declared class; with no infer result, only
            // the declaration counts.
            LSFExClassSet inferred = inferResult == null ? null : inferResult.get(decl);
            return inferred != null ? inferred.getClassSet() : declaredClass(decl);
        }
        // Only property expressions and additive OR nodes are unwrapped; any other node gives
        // null.
        if (!(expr instanceof LSFPropertyExpression || expr instanceof LSFAdditiveORPE)) return null;
        PsiElement[] parts = expr.getChildren();
        if (parts.length == 0) return null;
        // With a session property prefix, CHANGED yields BOOLEAN, and any other prefix keeps the
        // class of the wrapped expression in the second child.
        if (parts[0] instanceof LSFSessionPropertyType) {
            return parts[0].getText().equals("CHANGED") ? LSFClassSet.builtIn("BOOLEAN") : valueClass(parts[1], inferResult);
        }
        if (parts[0] instanceof LSFPropertyUsage) {
            PsiElement decl = findProperty((LSFPropertyUsage) parts[0]);
            // A call takes the value class of the called property's expression, evaluated with no
            // infer result. The ancestor check returns null when the call sits inside its own
            // declaration, which stops a self-referring property from recursing without end. A
            // call to an action or to an unknown name also gives null.
            return decl instanceof LSFImplicitValuePropertyStatement && !PsiTreeUtil.isAncestor(decl, expr, false)
                    ? valueClass(((LSFImplicitValuePropertyStatement) decl).getPropertyExpression(), null) : null;
        }
        // Any other first child alone decides the class; later children are not looked at.
        return valueClass(parts[0], inferResult);
    }

    @NotNull
    private static Inferred infer(@Nullable PsiElement expr, @Nullable LSFClassSet valueClass) {
        // Pushes an expected value class down to parameter usages. Value expressions delegate, a
        // parameter usage records the class against its resolved declaration, a property call
        // passes each argument its matching parameter class, and wrapper nodes pass the class
        // through unchanged.
        if (expr instanceof LSFValueExpression) return ((LSFValueExpression) expr).inferParamClasses(LSFExClassSet.of(valueClass));
        if (expr instanceof LSFParameterUsage) {
            // A null expected class records nothing, so unknown classes never enter the result.
            return valueClass == null ? Inferred.EMPTY : new Inferred(resolveParam((LSFParameterUsage) expr), new LSFExClassSet(valueClass));
        }
        if (!(expr instanceof LSFPropertyExpression || expr instanceof LSFAdditiveORPE)) return Inferred.EMPTY;
        PsiElement[] parts = expr.getChildren();
        if (parts.length == 0) return Inferred.EMPTY;
        // Under CHANGED the wrapped expression gets no expected class, matching valueClass, where
        // CHANGED is BOOLEAN whatever its operand.
        if (parts[0] instanceof LSFSessionPropertyType) return infer(parts[1], parts[0].getText().equals("CHANGED") ? null : valueClass);
        if (parts[0] instanceof LSFPropertyUsage) {
            List<LSFClassSet> classes = paramClasses((LSFPropertyUsage) parts[0]);
            // A property usage is taken to be followed by its argument list as the second child.
            List<LSFPropertyExpression> args = ((LSFParameterOrExpressionList) parts[1]).getPropertyExpressionList();
            Inferred result = Inferred.EMPTY;
            // Arguments pair with parameter classes by position, and those beyond the known
            // classes get null. For example, with classes [A, B] and three arguments, the third
            // argument is inferred with a null expected class.
            for (int i = 0; i < args.size(); i++) result = result.and(infer(args.get(i), i < classes.size() ? classes.get(i) : null));
            return result;
        }
        // Any other first child receives the same expected class.
        return infer(parts[0], valueClass);
    }

    private static Inferred inferAll(Collection<? extends PsiElement> exprs, @Nullable LSFClassSet valueClass) {
        // Infers every expression with the same expected class and merges the results left to
        // right, starting from EMPTY; an empty collection gives EMPTY.
        return exprs.stream().map(expr -> infer(expr, valueClass)).reduce(Inferred.EMPTY, Inferred::and);
    }

    private static List<LSFPropertyExpression> exprList(@Nullable LSFNonEmptyPropertyExpressionList list) {
        // A missing optional list becomes an empty immutable list, so callers can iterate without
        // null checks.
        return list == null ? List.of() : list.getPropertyExpressionList();
    }

    @Nullable
    public static LSFExClassSet resolveInferredValueClass(@NotNull LSFLikePE like, @Nullable InferExResult inferResult) {
        List<LSFAdditiveORPE> operands = like.getAdditiveORPEList();
        // With two or more operands the node is a match test and yields BOOLEAN; with one it takes
        // that operand's class.
        return LSFExClassSet.of(operands.size() > 1 ? LSFClassSet.builtIn("BOOLEAN") : valueClass(operands.get(0), inferResult));
    }

    @Nullable
    public static LSFExClassSet resolveInferredValueClass(@NotNull LSFMaxPropertyDefinition max, @Nullable InferExResult inferResult) {
        LSFClassSet result = null;
        // Folds the operand classes with or, so operands of classes A and B give A.or(B). An
        // operand of unknown class, or an or that returns null, makes the whole result null. An
        // absent list leaves result null and returns LSFExClassSet.of(null).
        for (LSFPropertyExpression operand : exprList(max.getNonEmptyPropertyExpressionList())) {
            LSFClassSet operandClass = valueClass(operand, inferResult);
            if (operandClass == null) return null;
            result = result == null ? operandClass : result.or(operandClass);
            if (result == null) return null;
        }
        return LSFExClassSet.of(result);
    }

    @Nullable
    public static LSFExClassSet resolveInferredValueClass(@NotNull LSFSignaturePropertyDefinition signature, @Nullable InferExResult inferResult) {
        // A signature definition is always BOOLEAN, whatever its operands are.
        return new LSFExClassSet(LSFClassSet.builtIn("BOOLEAN"));
    }

    @NotNull
    public static Inferred inferParamClasses(@NotNull LSFLikePE like, @Nullable LSFExClassSet valueClass) {
        List<LSFAdditiveORPE> operands = like.getAdditiveORPEList();
        // With several operands, each one is expected to be STRING regardless of the class
        // expected of the whole node.
        if (operands.size() > 1) return inferAll(operands, LSFClassSet.builtIn("STRING"));
        return infer(operands.get(0), valueClass == null ? null : valueClass.getClassSet());
    }

    @NotNull
    public static Inferred inferParamClasses(@NotNull LSFMaxPropertyDefinition max, @Nullable LSFExClassSet valueClass) {
        // Every operand of a maximum receives the class expected of the whole.
        return inferAll(exprList(max.getNonEmptyPropertyExpressionList()), valueClass == null ? null : valueClass.getClassSet());
    }

    @NotNull
    public static Inferred inferParamClasses(@NotNull LSFSignaturePropertyDefinition signature, @Nullable LSFExClassSet valueClass) {
        // The expected value class is ignored, and the inner expression is inferred with no
        // expectation.
        return infer(signature.getPropertyExpression(), null);
    }

    public static List<String> getValueClassNames(@NotNull LSFValueExpression expr) {
        // Returns at most one name, the resolved class's name, or an empty list when the class is
        // unknown; no infer result is used.
        LSFExClassSet valueClass = expr.resolveInferredValueClass(null);
        return valueClass == null ? List.of() : List.of(valueClass.getClassSet().getName());
    }

    public static List<String> getValuePropertyNames(@NotNull LSFValueExpression expr) {
        // Collects each called property's compound ID text once, in order of first appearance,
        // from anywhere under the expression.
        return PsiTreeUtil.findChildrenOfType(expr, LSFPropertyUsage.class).stream()
                .map(usage -> usage.getCompoundID().getText()).distinct().collect(Collectors.toList());
    }

    // actions

    public static Inferred inferActionParamClasses(@NotNull LSFMessageActionPropertyDefinitionBody body, @Nullable Set<LSFExprParamDeclaration> params) {
        // Each action inferrer infers its expressions with no expected class and then filters the
        // result down to the parameters in params.
        return infer(body.getPropertyExpression(), null).filter(params);
    }

    public static Inferred inferActionParamClasses(@NotNull LSFEmailActionPropertyDefinitionBody body, @Nullable Set<LSFExprParamDeclaration> params) {
        return inferAll(body.getPropertyExpressionList(), null).filter(params);
    }

    public static Inferred inferActionParamClasses(@NotNull LSFExternalActionPropertyDefinitionBody body, @Nullable Set<LSFExprParamDeclaration> params) {
        // Both the main expression list and the optional extra list are merged before filtering.
        return inferAll(body.getPropertyExpressionList(), null).and(inferAll(exprList(body.getNonEmptyPropertyExpressionList()), null)).filter(params);
    }

    public static Inferred inferActionParamClasses(@NotNull LSFDrillDownActionPropertyDefinitionBody body, @Nullable Set<LSFExprParamDeclaration> params) {
        return infer(body.getPropertyExpression(), null).filter(params);
    }

    public static Inferred inferActionParamClasses(@NotNull LSFWriteActionPropertyDefinitionBody body, @Nullable Set<LSFExprParamDeclaration> params) {
        return inferAll(body.getPropertyExpressionList(), null).filter(params);
    }

    public static Inferred inferActionParamClasses(@NotNull LSFWhileActionPropertyDefinitionBody body, @Nullable Set<LSFExprParamDeclaration> params) {
        // The condition and the optional extra list are merged first.
        Inferred result = infer(body.getPropertyExpression(), null).and(inferAll(exprList(body.getNonEmptyPropertyExpressionList()), null));
        LSFActionParamInferrer inner = PsiTreeUtil.getChildOfType(body.getActionPropertyDefinitionBody(), LSFActionParamInferrer.class);
        // A directly nested action body adds its own inference when it implements
        // LSFActionParamInferrer, and filtering happens once, at the end.
        return (inner == null ? result : result.and(inner.inferActionParamClasses(params))).filter(params);
    }

    public static Inferred inferActionParamClasses(@NotNull LSFFilterActionPropertyDefinitionBody body, @Nullable Set<LSFExprParamDeclaration> params) {
        // Contributes no parameter classes.
        return Inferred.EMPTY;
    }

    public static Inferred inferActionParamClasses(@NotNull LSFExpandGroupObjectActionPropertyDefinitionBody body, @Nullable Set<LSFExprParamDeclaration> params) {
        Inferred result = Inferred.EMPTY;
        for (LSFObjectExpr objectExpr : body.getObjectExprList()) {
            // Each object expression is inferred against the class of the named object on the form
            // named by the text before the first dot of the group object ID.
            result = result.and(infer(objectExpr.getPropertyExpression(), objectClass(body, formName(body.getGroupObjectID()), objectExpr.getObjectUsage())));
        }
        return result.filter(params);
    }

    public static Inferred inferActionParamClasses(@NotNull LSFExpandCollapseActionPropertyDefinitionBody body, @Nullable Set<LSFExprParamDeclaration> params) {
        return Inferred.EMPTY;
    }

    // contexts

    public static ContextModifier getContextModifier(@NotNull LSFWhileActionPropertyDefinitionBody body) {
        // Lists, each time it is called, the parameters the loop brings into context: undeclared
        // names first used in its condition, then the add-object clause's parameter if there is
        // one.
        return () -> {
            List<LSFExprParamDeclaration> params = implicitParams(body.getPropertyExpression());
            LSFForAddObjClause addObj = body.getForAddObjClause();
            // Appends to the list that implicitParams builds fresh on each call.
            if (addObj != null) params.add(addObj.getUntypedParamDeclare().getParamDeclare());
            return params;
        };
    }

    public static ContextInferrer getContextInferrer(@NotNull LSFWhileActionPropertyDefinitionBody body) {
        // The condition is inferred with no expected class; inferContext then prefers declared
        // classes over it.
        return () -> inferContext(body.getContextModifier(), infer(body.getPropertyExpression(), null));
    }

    public static ContextModifier getContextModifier(@NotNull LSFDoMainBody body) {
        return () -> {
            // The input action body is the grandparent, and only its untyped param declare, if
            // any, enters the context.
            PsiElement input = body.getParent().getParent();
            LSFUntypedParamDeclare param = input instanceof LSFActionPropertyDefinitionBody ? ((LSFActionPropertyDefinitionBody) input).getUntypedParamDeclare() : null;
            return param == null ? List.of() : List.of(param.getParamDeclare());
        };
    }

    public static ContextInferrer getContextInferrer(@NotNull LSFDoMainBody body) {
        // There is no condition to infer from, so only declared classes count.
        return () -> inferContext(body.getContextModifier(), Inferred.EMPTY);
    }

    public static ContextModifier getContextModifier(@NotNull LSFMessagePropertyExpression message) {
        // The context comes from undeclared names first used in the property expression that
        // precedes the message as a sibling.
        return () -> implicitParams(PsiTreeUtil.getPrevSiblingOfType(message, LSFPropertyExpression.class));
    }

    public static ContextInferrer getContextInferrer(@NotNull LSFMessagePropertyExpression message) {
        return () -> inferContext(message.getContextModifier(), infer(PsiTreeUtil.getPrevSiblingOfType(message, LSFPropertyExpression.class), null));
    }

    // each parameter the modifier brings in, with its declared class, else the class the condition infers
    private static Inferred inferContext(ContextModifier modifier, Inferred condition) {
        Inferred result = Inferred.EMPTY;
        for (LSFExprParamDeclaration param : modifier.resolveParams()) {
            // The declared class comes first, and only when there is none is the class inferred
            // from the condition used. Parameters with neither class are left out of the result.
            LSFExClassSet classSet = LSFExClassSet.of(declaredClass(param));
            if (classSet == null) classSet = condition.get(param);
            if (classSet != null) result = result.and(new Inferred(param, classSet));
        }
        return result;
    }

    // forms

    @Nullable
    public static LSFFormDeclaration resolveFormDecl(@NotNull LSFFilterActionPropertyDefinitionBody body) {
        // The form is named by the text before the first dot of the group object ID, so f.g gives
        // f, and it is searched among the file's form declarations.
        return findForm(body, formName(body.getGroupObjectID()));
    }

    @Nullable
    public static LSFFormDeclaration resolveFormDecl(@NotNull LSFExpandGroupObjectActionPropertyDefinitionBody body) {
        return findForm(body, formName(body.getGroupObjectID()));
    }

    @Nullable
    private static LSFFormDecl findForm(@NotNull PsiElement context, @NotNull String name) {
        // Returns the first form declaration in the file whose simple name text equals name;
        // declarations without a name are skipped.
        for (LSFFormDecl form : PsiTreeUtil.findChildrenOfType(context.getContainingFile(), LSFFormDecl.class)) {
            if (form.getSimpleName() != null && form.getSimpleName().getText().equals(name)) return form;
        }
        return null;
    }

    // the class of the form's object of that name, declared in the form's statement or in one that extends it
    @Nullable
    private static LSFClassSet objectClass(@NotNull PsiElement context, @NotNull String formName, @NotNull LSFObjectUsage object) {
        for (LSFFormObjectDeclaration decl : PsiTreeUtil.findChildrenOfType(context.getContainingFile(), LSFFormObjectDeclaration.class)) {
            // An object is named by its simple name, or by its class name when it has none.
            PsiElement name = decl.getSimpleName() != null ? decl.getSimpleName() : decl.getClassName();
            // The declaration must also sit in a statement whose formName matches, so objects
            // added by extending statements count too; the first match in document order wins.
            if (name.getText().equals(object.getText()) && formName.equals(formName(PsiTreeUtil.getParentOfType(decl, LSFScriptStatement.class)))) {
                return resolveClass(decl.getClassName());
            }
        }
        return null;
    }

    @NotNull
    private static String formName(@Nullable PsiElement statement) {
        // Gives the statement's own form name, else the text of the form it extends, else the
        // empty string.
        LSFFormDecl decl = PsiTreeUtil.getChildOfType(statement, LSFFormDecl.class);
        if (decl != null && decl.getSimpleName() != null) return decl.getSimpleName().getText();
        LSFExtendingFormDeclaration extending = PsiTreeUtil.getChildOfType(statement, LSFExtendingFormDeclaration.class);
        return extending != null && extending.getFormUsageWrapper() != null ? extending.getFormUsageWrapper().getText() : "";
    }

    private static String formName(@NotNull LSFGroupObjectID groupObject) {
        // split keeps the whole text when there is no dot, so f gives f and f.g gives f.
        return groupObject.getText().split("\\.")[0];
    }

    private static List<LSFClassSet> objectClasses(@NotNull PsiElement context, @Nullable LSFObjectUsageList objects) {
        // Objects are looked up on the form of the statement enclosing context. The list keeps one
        // entry per object usage, with null where a usage is unresolved.
        String formName = formName(PsiTreeUtil.getParentOfType(context, LSFScriptStatement.class));
        return (objects == null ? List.<LSFObjectUsage>of() : objects.getObjectUsageList()).stream()
                .map(object -> objectClass(context, formName, object)).collect(Collectors.toList());
    }

    @Nullable
    public static List<LSFClassSet> resolveParamClasses(@NotNull LSFChangePropertyBody body) {
        // Gives the value class of each argument in order, computed with no infer result and null
        // when unknown.
        return body.getParameterOrExpressionList().getPropertyExpressionList().stream()
                .map(arg -> valueClass(arg, null)).collect(Collectors.toList());
    }

    @Nullable
    public static List<LSFClassSet> resolveParamClasses(@NotNull LSFFormPropertyObject object) {
        return objectClasses(object, object.getObjectUsageList());
    }

    @Nullable
    public static List<LSFClassSet> resolveParamClasses(@NotNull LSFFormMappedNamePropertiesList list) {
        return objectClasses(list, list.getObjectUsageList());
    }

    @Nullable
    public static List<LSFClassSet> resolveParamClasses(@NotNull LSFFormTreeGroupObjectDeclaration tree) {
        // Maps every form object declaration under the group object, in document order, to its
        // class.
        return PsiTreeUtil.findChildrenOfType(tree.getFormGroupObject(), LSFFormObjectDeclaration.class).stream()
                .map(decl -> resolveClass(decl.getClassName())).collect(Collectors.toList());
    }

    @Nullable
    public static PsiElement getParamList(@NotNull LSFChangePropertyBody body) {
        // Each getParamList returns the node that the matching resolveParamClasses overload
        // describes for the same type.
        return body.getParameterOrExpressionList();
    }

    @Nullable
    public static PsiElement getParamList(@NotNull LSFFormPropertyObject object) {
        return object.getObjectUsageList();
    }

    @Nullable
    public static PsiElement getParamList(@NotNull LSFFormMappedNamePropertiesList list) {
        return list.getObjectUsageList();
    }

    @Nullable
    public static PsiElement getParamList(@NotNull LSFFormTreeGroupObjectDeclaration tree) {
        return tree.getFormGroupObject();
    }

    // documentation

    private static String describe(String construct, Object... parts) {
        // Flattens collection parts, drops nulls, and joins the element texts with commas after
        // the label; for example, Maximum over expressions a and b gives "Maximum: a, b". Every
        // non-null part must be a PSI element, because each is cast to PsiElement.
        return construct + ": " + Arrays.stream(parts).flatMap(part -> part instanceof Collection ? ((Collection<?>) part).stream() : Stream.of(part))
                .filter(Objects::nonNull).map(part -> ((PsiElement) part).getText()).collect(Collectors.joining(", "));
    }

    public static String getDocumentation(@NotNull LSFExtendingClassDeclaration decl, PsiElement origin) {
        // Documentation methods ignore origin and describe only the node's own children.
        return describe("Class extension", decl.getCustomClassUsageWrapper());
    }

    public static String getDocumentation(@NotNull LSFExtendingFormDeclaration decl, PsiElement origin) {
        return describe("Form extension", decl.getFormUsageWrapper());
    }

    public static String getDocumentation(@NotNull LSFEditFormDeclaration decl, PsiElement origin) {
        return describe("Edit form", decl.getCustomClassUsage(), decl.getObjectUsage());
    }

    public static String getDocumentation(@NotNull LSFEmailActionPropertyDefinitionBody body, PsiElement origin) {
        return describe("Email", body.getEmailPropertyUsageList(), body.getPropertyExpressionList());
    }

    public static String getDocumentation(@NotNull LSFExternalActionPropertyDefinitionBody body, PsiElement origin) {
        return describe("External call", body.getStringLiteral(), body.getPropertyExpressionList(), body.getNonEmptyPropertyExpressionList());
    }

    public static String getDocumentation(@NotNull LSFLikePE like, PsiElement origin) {
        return describe("Pattern match", like.getAdditiveORPEList());
    }

    public static String getDocumentation(@NotNull LSFMaxPropertyDefinition max, PsiElement origin) {
        return describe("Maximum", exprList(max.getNonEmptyPropertyExpressionList()));
    }

    public static String getDocumentation(@NotNull LSFMessageActionPropertyDefinitionBody body, PsiElement origin) {
        return describe("Message", body.getPropertyExpression());
    }

    public static String getDocumentation(@NotNull LSFWhileActionPropertyDefinitionBody body, PsiElement origin) {
        return describe("Loop while", body.getPropertyExpression(), body.getForAddObjClause());
    }

    public static String getDocumentation(@NotNull LSFWriteActionPropertyDefinitionBody body, PsiElement origin) {
        return describe("Write", body.getPropertyExpressionList());
    }

    // icons

    public static Icon getIcon(@NotNull LSFShowDepStatement statement, int flags) {
        // Builds a new ImageIcon from the bundled resource on every call; flags are ignored.
        return new ImageIcon(LSFPsiImplUtil.class.getResource("/icons/showDep.png"));
    }

    public static Icon getIcon(@NotNull LSFMessagePropertyExpression message, int flags) {
        return new ImageIcon(LSFPsiImplUtil.class.getResource("/icons/constraint.png"));
    }
}
